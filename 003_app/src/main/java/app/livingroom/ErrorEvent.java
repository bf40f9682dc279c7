package app.livingroom;

/**
 * Posted on a toast bus to show an error message to the user.
 */
public final class ErrorEvent implements Event {
    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }
}
