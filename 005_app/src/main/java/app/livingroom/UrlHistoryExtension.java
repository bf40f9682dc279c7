package app.livingroom;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/** Keeps the pages visited in the browser, from its start page on, with hashes of their domains and paths. */
public class UrlHistoryExtension extends BrowserExtension {
    public final List visitedPages = new ArrayList();
    public final boolean disabled;
    /** Whether recording waits for the history start page. */
    public final boolean waitForStartUrl;
    public boolean recording;
    public boolean noPagesVisited = true;
    private MessageDigest digest;

    public UrlHistoryExtension(boolean disabled, boolean waitForStartUrl) {
        this.disabled = disabled;
        this.waitForStartUrl = waitForStartUrl;
        this.recording = !waitForStartUrl;
    }

    /** The hex MD5 of the text; null for null text. */
    public static String md5(UrlHistoryExtension extension, String text) {
        if (text == null) {
            return null;
        }
        try {
            if (extension.digest == null) {
                extension.digest = MessageDigest.getInstance("MD5");
            }
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        byte[] hash = extension.digest.digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
