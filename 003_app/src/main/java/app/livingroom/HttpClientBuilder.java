package app.livingroom;

public final class HttpClientBuilder {
}
