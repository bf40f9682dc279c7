package app.livingroom;

/**
 * Posted on a toast bus to show an error message to the user.
 */
public final class ErrorEvent implements Event {
    public final String message;
    /** For a player's error: the video, where the error arose, its code and its details. */
    public String videoId;
    public String errorDomain;
    public String errorCode;
    public String errorDetails;

    public ErrorEvent(String message) {
        this.message = message;
    }
}
