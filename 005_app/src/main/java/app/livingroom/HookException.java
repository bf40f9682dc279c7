package app.livingroom;

/**
 * Thrown when reaching into the platform's resource loading fails, so the caller turns its hook off
 * and loads the plain way.
 */
public final class HookException extends Exception {
    public HookException() {
        super();
    }

    public HookException(Throwable cause) {
        super(cause);
    }
}
