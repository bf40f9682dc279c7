/*
 * Holds one composer in a final field, assigned once by the constructor.
 */
package app.livingroom;

public final class ComposerBinder {
    public final ComposerFragment composer;
    
    public ComposerBinder(ComposerFragment composer) {
        this.composer = composer;
    }
}
