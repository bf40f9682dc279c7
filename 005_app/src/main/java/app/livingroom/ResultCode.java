package app.livingroom;

/**
 * How the viewer answered a prompt.
 */
public enum ResultCode {
    ACCEPTED,
    DECLINED,
}
