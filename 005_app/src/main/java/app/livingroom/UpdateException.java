package app.livingroom;

/** Why a user-started update check stopped: self update off, no release found, or no room. */
public class UpdateException extends RuntimeException {
    public UpdateException(String message) {
        super(message);
    }
}
