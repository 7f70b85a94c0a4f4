/*
 * Encrypts request text with AES/CBC under a fixed 16-byte key and IV, and renders any byte array
 * as two lowercase hex digits per byte, so bytesToHex(encrypt(s)) turns a value into hex text.
 */
package com.galralin.earningcube.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values that the requests carry, with AES/CBC/PKCS5Padding under this project's
 * request key; the server holds the same key.
 */
public class SeconGenerate {

    /**
     * AES needs a key of 16, 24 or 32 bytes; these 16 ASCII characters give AES-128, and the IV
     * below must be exactly 16 bytes, one block.
     */
    private static final String KEY = "ecube-request-k1";
    private static final String IV = "ecube-request-iv";

    public byte[] encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        // PKCS5 padding rounds up to the next 16-byte block, so 5 bytes of text give 16 bytes of
        // output and 16 bytes give 32.
        return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Masking gives an int from 0 to 255, so -1 prints as "ff" and 10 as "0a".
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
