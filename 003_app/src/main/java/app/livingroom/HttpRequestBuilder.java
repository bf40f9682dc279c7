/*
 * Headers sit in a LinkedHashMap, so build sends them in the order first added; every request
 * built is a GET.
 */
package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/** Gathers a GET request: its URL and headers; a builder made from a request starts with them. */
public final class HttpRequestBuilder {
    private String url;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public HttpRequestBuilder() {
    }

    public HttpRequestBuilder(HttpRequest request) {
        this.url = request.url;
        // Only the URL and headers are copied; the request's method is not, since build always
        // makes a GET.
        this.headers.putAll(request.headers);
    }

    public HttpRequestBuilder url(String url) {
        if (url == null) {
            throw new NullPointerException("url == null");
        }
        this.url = url;
        return this;
    }

    public HttpRequestBuilder addHeader(String name, String value) {
        // A repeated name replaces the earlier value but keeps its first position.
        this.headers.put(name, value);
        return this;
    }

    public HttpRequest build() {
        if (this.url == null) {
            throw new IllegalStateException("url == null");
        }
        // HttpRequest copies the map, so later addHeader calls leave built requests unchanged.
        return new HttpRequest(this.url, "GET", this.headers);
    }
}
