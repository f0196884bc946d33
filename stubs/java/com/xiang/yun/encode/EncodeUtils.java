// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the signature of a request body. The maker's signing
// secret is not known here, so both signatures are the SHA-256 hex digest of the body's JSON text (the open one
// over the text with an "open:" prefix); no maker server checks them here.
package com.xiang.yun.encode;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class EncodeUtils {

    public static String generateSign(JSONObject body) {
        return sha256Hex(String.valueOf(body));
    }

    public static String generateOpenSign(JSONObject body) {
        return sha256Hex("open:" + body);
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
