/*
 * Reset listener that passes the held composer to the composer's static reset handler on every
 * reset.
 */
package app.livingroom;

public final class ComposerResetListener implements ResetListener {
    public final ComposerFragment composer;
    
    @Override
    public final void onReset() {
        ComposerFragment.handleReset(this.composer);
    }
    
    public ComposerResetListener(ComposerFragment composer) {
        this.composer = composer;
    }
}
