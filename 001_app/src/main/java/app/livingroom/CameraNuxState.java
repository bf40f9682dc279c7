package app.livingroom;

/**
 * The camera's capture NUX as the composer model keeps it: whether it was dismissed. The model
 * reaches its flags through getNuxConfig().getNuxFlags(); one object serves all three steps.
 */
public final class CameraNuxState {
    public final boolean nuxDismissed;

    public CameraNuxState(boolean nuxDismissed) {
        this.nuxDismissed = nuxDismissed;
    }

    public final CameraNuxState getNuxConfig() {
        return this;
    }

    public final CameraNuxState getNuxFlags() {
        return this;
    }
}
