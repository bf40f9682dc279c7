package app.livingroom;

public final class HttpClientWrapper {
    public final HttpClientBuilder builder;

    public HttpClientWrapper(HttpClientBuilder builder) {
        this.builder = builder;
    }
}
