package app.livingroom;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * How an upload hashes its content for server-side dedup, as its HashConfig says: SHA-256 when
 * hashing is on, nothing otherwise.
 */
public final class HashingPolicy {
    public final HashConfig config;

    public HashingPolicy(HashConfig config) {
        this.config = config;
    }

    /** A fresh digest for one upload's content, or null when hashing is off. */
    public final MessageDigest createDigest() {
        if (!this.config.enabled) {
            return null;
        }
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
