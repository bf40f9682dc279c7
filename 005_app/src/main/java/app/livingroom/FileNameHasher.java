package app.livingroom;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

/** Names a prefetch cache file after its normalised URL: the URL's SHA-256 in hex. */
public final class FileNameHasher {
    private FileNameHasher() {
    }

    public static String hash(String normalizedUrl) {
        return Hashing.sha256().hashString(normalizedUrl, StandardCharsets.UTF_8).toString();
    }
}
