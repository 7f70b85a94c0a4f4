package com.galralin.earningcube.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.galralin.earningcube.Application;
import com.galralin.earningcube.R;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the ApiService once, on the server address of the string resource base_url.
 */
public class RetroClient {

    private static ApiService apiService;

    public static synchronized ApiService getApiService() {
        if (apiService != null) {
            return apiService;
        }
        final Handler mainThread = new Handler(Looper.getMainLooper());
        apiService = new Retrofit.Builder()
                .baseUrl(Application.getInstance().getString(R.string.base_url))
                .addConverterFactory(ScalarsConverterFactory.create())
                // The callers touch their views in the callbacks: deliver them on the main thread.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainThread.post(command);
                    }
                })
                .build()
                .create(ApiService.class);
        return apiService;
    }
}
