package app.livingroom;

import android.app.ActivityManager;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignalUtils {
    private SignalUtils() {
    }

    /**
     * The digest of the bytes, Base64 without padding or line breaks: SHA-256 for STANDARD and
     * SHA-1 for any other selector.
     */
    public static String hash(byte[] bytes, Integer selector) throws NoSuchAlgorithmException {
        String algorithm = VisibilityState2.STANDARD.equals(selector) ? "SHA-256" : "SHA-1";
        byte[] digest = MessageDigest.getInstance(algorithm).digest(bytes);
        return Base64.encodeToString(digest, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /**
     * Whether the process now counts as cached, when the system may stop its background work.
     */
    public static boolean isBackgroundRestricted() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
    }
}
