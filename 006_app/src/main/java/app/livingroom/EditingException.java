package app.livingroom;

/**
 * An edit of a photo or video that could not be carried out, such as writing the edited file.
 */
public class EditingException extends Exception {
    public EditingException(String message, Throwable cause) {
        super(message, cause);
    }
}
