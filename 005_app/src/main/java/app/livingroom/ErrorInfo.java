package app.livingroom;

/**
 * Why the screen recorder can't start: a code for the logs and the message the viewer reads.
 */
public final class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
