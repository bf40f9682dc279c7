package app.livingroom;

/** The scopes a transition key is matched in. */
public final class TransitionKeyTypes {
    /** Keys matched across the whole tree (Litho's GLOBAL key type). */
    public static final Integer defaultType = IntConstants.ONE;

    private TransitionKeyTypes() {
    }
}
