/*
 * Record provider that returns the composer's record field as it is at each call.
 */
package app.livingroom;

public final class ComposerValueSupplier implements RecordProvider {
    public final ComposerFragment composer;
    
    public ComposerValueSupplier(ComposerFragment composer) {
        this.composer = composer;
    }
    
    @Override
    public final Object getRecord() {
        return this.composer.record;
    }
}
