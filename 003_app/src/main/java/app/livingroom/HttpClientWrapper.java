/*
 * A singleton-scoped wrapper that carries the HTTP client's timeout builder.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class HttpClientWrapper {
    public final HttpClientBuilder builder;

    public HttpClientWrapper(HttpClientBuilder builder) {
        this.builder = builder;
    }
}
