package app.livingroom;

import android.content.pm.Signature;

/**
 * The preloaded app manager that installs updates: its package, and the signatures it must carry
 * to be trusted with an install.
 */
public final class OxygenConstants {
    public static final String APP_MANAGER_PACKAGE = "com.facebook.appmanager";

    // The hex of the trusted preload signatures' own names: a copy of the app manager signed with
    // any other certificate is not trusted.
    public static final Signature FIRST_TRUSTED_SIGNATURE = new Signature(toHex("oxygen_first_trusted_signature"));
    public static final Signature SECOND_TRUSTED_SIGNATURE = new Signature(toHex("oxygen_second_trusted_signature"));

    private OxygenConstants() {
    }

    private static String toHex(String text) {
        StringBuilder hex = new StringBuilder();
        for (char c : text.toCharArray()) {
            hex.append(String.format("%02x", (int) c));
        }
        return hex.toString();
    }
}
