package app.livingroom;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP request to send: its URL, method and headers.
 */
public final class HttpRequest {
    public final String url;
    public final String method;
    /** The header lines, in the order they are sent. */
    public final Map<String, String> headers;

    public HttpRequest(String url, String method) {
        this(url, method, Collections.<String, String>emptyMap());
    }

    public HttpRequest(String url, String method, Map<String, String> headers) {
        this.url = url;
        this.method = method;
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
    }

    /**
     * The whole body of a response stream as UTF-8 text; a missing stream, such as the error
     * stream of a successful response, gives null.
     */
    public static String readStream(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
