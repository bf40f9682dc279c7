package app.livingroom;

/** A failed share from a story menu: toasted, and feedback and dismissed events posted. */
public final class ShareFailureHandler extends ServiceFailureHandler {
    public final Object owner;
    public final Object target;

    public ShareFailureHandler(Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }
}
