// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid.DeviceIdentifier): the pseudo device id, an MD5 of
// the device's build fields and Android id, the same on every call on one device.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DeviceIdentifier {
    private static Application application;

    private DeviceIdentifier() {
    }

    public static void register(Application app) {
        application = app;
    }

    public static String getPseudoID() {
        String androidId = application == null ? ""
                : Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT + androidId;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
