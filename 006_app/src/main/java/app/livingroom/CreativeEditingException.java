package app.livingroom;

/** Why an edit of a photo failed, as the reason code its result is logged with. */
public final class CreativeEditingException extends Exception {
    public CreativeEditingException(String reason) {
        super(reason);
    }
}
