// Stand-in for Alibaba EMAS network monitor's request signing (imported by the vendored FilterHandler as
// util.SignUtils): encode is Base64, sign the hex MD5 of the bytes.
package com.alibaba.sdk.android.networkmonitor.utils;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignUtils {
    private SignUtils() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String sign(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
