package app.livingroom;

/** A title bar done button that tells its target the screen's work is done. */
public final class DoneActionHolder extends BaseHolder {
    public final CompletionCallback3 target;

    public DoneActionHolder(CompletionCallback3 target) {
        this.target = target;
    }
}
