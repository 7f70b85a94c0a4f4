/*
 * Stand-in for the app's server, which cannot be had here. It answers on loopback at "/", the
 * address that the app's base_url names, and tells the request by its body: registration
 * ("deviceId"), point claim ("tagId") or notification list. Users, tokens, balances and flags are
 * kept in memory while it runs; settings, ad ids and notifications come from data.json beside it.
 */
package standin;

import com.galralin.earningcube.utils.SeconGenerate;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class StandInServer {

    public static final int DEFAULT_PORT = 18080;
    public static final String DATA_FILE = "stubs/server/data.json";

    // The keys that the app's SeconGenerate (requests) and Tiamo (tokens) use.
    private static final String REQUEST_KEY = "ecube-request-k1";
    private static final String REQUEST_IV = "ecube-request-iv";
    private static final String TOKEN_KEY = "ecube-token-key1";
    private static final String TOKEN_IV = "ecube-token-iv01";

    private final JSONObject data;
    private final HttpServer http;
    private final Map<String, JSONObject> usersByDevice = new HashMap<>();
    private final Map<String, JSONObject> usersById = new HashMap<>();

    public StandInServer(int port, JSONObject data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] reply = answer(read(exchange.getRequestBody())).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, reply.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply);
                }
            }
        });
        http.start();
    }

    public static JSONObject readData(String path) throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }

    /** The settings it answers with; changes take effect on the next request. */
    public JSONObject data() {
        return data;
    }

    public void stop() {
        http.stop(0);
    }

    synchronized String answer(String body) {
        try {
            JSONObject request = new JSONObject(body);
            if (request.has("deviceId")) {
                return register(decrypt(request.getString("deviceId")));
            }
            JSONObject user = usersById.get(decrypt(request.getString("uniqueId")));
            if (user == null || !user.getString("token").equals(decrypt(request.getString("token")))) {
                return failure("Invalid token");
            }
            return request.has("tagId") ? claim(user, request) : notifications(user);
        } catch (Exception e) {
            return failure("Bad request");
        }
    }

    private String register(String deviceId) throws Exception {
        JSONObject user = usersByDevice.get(deviceId);
        if (user == null) {
            JSONObject newUser = data.getJSONObject("new_user");
            user = new JSONObject()
                    .put("unique_id", UUID.randomUUID().toString())
                    .put("token", UUID.randomUUID().toString())
                    .put("userInvitationCode", "EC" + (1001 + usersById.size()))
                    .put("firstName", newUser.getString("firstName"))
                    .put("mailId", newUser.getString("mailId"))
                    .put("paytm_no", newUser.getString("paytm_no"))
                    .put("net_balance", newUser.getInt("net_balance"))
                    .put("flag", new JSONObject(data.getJSONObject("flag").toString())
                            .put("notification", data.getJSONArray("notifications").length()));
            usersByDevice.put(deviceId, user);
            usersById.put(user.getString("unique_id"), user);
        }
        JSONObject appSetting = data.getJSONObject("app_setting");
        boolean maintenance = "1".equals(appSetting.getString("app_maintainance"));
        JSONObject profile = new JSONObject()
                .put("androidId", deviceId)
                .put("firstName", user.getString("firstName"))
                .put("mailId", user.getString("mailId"))
                .put("paytm_no", user.getString("paytm_no"))
                .put("userInvitationCode", user.getString("userInvitationCode"))
                .put("userParentCode", "")
                .put("unique_id", user.getString("unique_id"))
                .put("profile_update", "0");
        JSONObject reply = new JSONObject()
                .put("user", profile)
                .put("token", new JSONObject().put("token", SeconGenerate.bytesToHex(cipher(Cipher.ENCRYPT_MODE, TOKEN_KEY, TOKEN_IV,
                        user.getString("token").getBytes(StandardCharsets.UTF_8)))))
                .put("balance", balance(user))
                .put("tag", data.getJSONObject("tag"))
                .put("advertise", data.getJSONObject("advertise"))
                .put("app_setting", appSetting)
                .put("flag", user.getJSONObject("flag"));
        return new JSONObject()
                .put("response", !maintenance)
                .put("message", maintenance ? appSetting.getString("app_maintainance_msg") : "Welcome " + user.getString("firstName"))
                .put("data", reply).toString();
    }

    /** Adds the points and sets the flag of the claim's tag. */
    private String claim(JSONObject user, JSONObject request) throws JSONException {
        int point = request.getInt("point");
        user.put("net_balance", user.getInt("net_balance") + point);
        String flag = data.getJSONObject("tags").optString(request.getString("tagId"));
        if (!flag.isEmpty()) {
            user.getJSONObject("flag").put(flag, 1);
        }
        return new JSONObject()
                .put("response", true)
                .put("message", point + " points added")
                .put("balance", balance(user))
                .put("flag", user.getJSONObject("flag")).toString();
    }

    /** Lists the notifications, which are read from then on. */
    private String notifications(JSONObject user) throws JSONException {
        user.getJSONObject("flag").put("notification", 0);
        return new JSONObject()
                .put("response", true)
                .put("data", data.getJSONArray("notifications"))
                .put("flag", user.getJSONObject("flag")).toString();
    }

    private static JSONObject balance(JSONObject user) throws JSONException {
        String net = String.valueOf(user.getInt("net_balance"));
        return new JSONObject().put("net_balance", net).put("redeem_balance", "0").put("totalbalance", net);
    }

    private static String failure(String message) {
        return "{\"response\":false,\"message\":" + JSONObject.quote(message) + "}";
    }

    private static String decrypt(String hex) throws Exception {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(cipher(Cipher.DECRYPT_MODE, REQUEST_KEY, REQUEST_IV, bytes), StandardCharsets.UTF_8);
    }

    private static byte[] cipher(int mode, String key, String iv, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher.doFinal(input);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        return body.toString("UTF-8");
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new StandInServer(port, readData(DATA_FILE));
        System.out.println("Server stand-in listening on http://127.0.0.1:" + port + "/");
    }
}
