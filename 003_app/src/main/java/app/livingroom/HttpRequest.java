package app.livingroom;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * One HTTP request to send: its URL and method.
 */
public final class HttpRequest {
    public final String url;
    public final String method;

    public HttpRequest(String url, String method) {
        this.url = url;
        this.method = method;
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
