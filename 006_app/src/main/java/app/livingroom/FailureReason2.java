package app.livingroom;

/** Why an edit of a photo failed, as the reason code its result is logged with. */
public final class FailureReason2 extends Exception {
    public FailureReason2(String reason) {
        super(reason);
    }
}
