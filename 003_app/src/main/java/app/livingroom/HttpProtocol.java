package app.livingroom;

/**
 * The HTTP protocol versions a connection may speak.
 */
public enum HttpProtocol {
    HTTP_1_0,
    HTTP_1_1,
    SPDY_3
}
