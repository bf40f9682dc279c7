package app.livingroom;

/**
 * Holds one composer, set at construction and never changed.
 */
public final class ComposerLinker {
    public final ComposerFragment composer;
    
    public ComposerLinker(ComposerFragment composer) {
        this.composer = composer;
    }
}
