package app.livingroom;

/** Makes the call that opens a web socket for a request. */
public final class WebSocketFactory {
    public static final WebSocketFactory INSTANCE = new WebSocketFactory();

    private WebSocketFactory() {
    }

    public HttpCall newWebSocket(WebSocketClient client, HttpRequest request) {
        return new HttpCall(client, request);
    }
}
