package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Digests of file contents, and the experiment annotation of the model loops' markers.
 */
public final class DigestUtil {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private DigestUtil() {
    }

    /** Annotates the running marker with the experiment the reference holds; nothing when it holds none. */
    public static void annotateExperiment(int markerId, QuickPerformanceLogger logger, AtomicReference experimentRef) {
        Object experiment = experimentRef == null ? null : experimentRef.get();
        if (experiment != null) {
            logger.markerAnnotate(markerId, "experiment", experiment.toString());
        }
    }

    /** The lower-case hex digest of the bytes under the named algorithm, such as MD5. */
    public static String hexDigest(byte[] bytes, String algorithm) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] hash = digest.digest(bytes);
        char[] out = new char[hash.length * 2];
        for (int i = 0; i < hash.length; i++) {
            out[i * 2] = HEX[(hash[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[hash[i] & 0xf];
        }
        return new String(out);
    }
}
