package app.livingroom;

/** A video's host story, or a part of it the plugin reads, is missing from the player's params. */
public final class MissingStoryException extends Exception {
    public MissingStoryException(String message) {
        super(message);
    }
}
