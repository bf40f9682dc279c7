package app.livingroom;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Encodes strings for use as a URL query value. */
public final class UrlEncoder {
    private UrlEncoder() {
    }

    /** value in application/x-www-form-urlencoded form, as UTF-8. */
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
