/*
 * Stores the composer it is given in a final public field.
 */
package app.livingroom;

public final class ComposerCarrier {
    public final ComposerFragment composer;
    
    public ComposerCarrier(ComposerFragment composer) {
        this.composer = composer;
    }
}
