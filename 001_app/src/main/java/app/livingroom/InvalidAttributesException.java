package app.livingroom;

/** Thrown when a video's showreel attribute strings are missing or empty. */
public final class InvalidAttributesException extends Exception {
    public InvalidAttributesException(String message) {
        super(message);
    }
}
