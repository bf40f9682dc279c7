package app.livingroom;

/**
 * Holds a single composer reference in a final public field.
 */
public final class ComposerKeeper {
    public final ComposerFragment composer;
    
    public ComposerKeeper(ComposerFragment composer) {
        this.composer = composer;
    }
}
