package app.livingroom;

/** Thrown when a plugin's check reaches for something it may not inject in that check. */
public class ForbiddenInjectionException extends RuntimeException {
    public ForbiddenInjectionException(String message) {
        super(message);
    }
}
