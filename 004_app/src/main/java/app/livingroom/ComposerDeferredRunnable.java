/*
 * Runnable that calls the composer's static deferred-work method with the held composer every time
 * it runs.
 */
package app.livingroom;

public final class ComposerDeferredRunnable implements Runnable {
    public final ComposerFragment composer;
    
    @Override
    public final void run() {
        ComposerFragment.runDeferred(this.composer);
    }
    
    public ComposerDeferredRunnable(ComposerFragment composer) {
        this.composer = composer;
    }
}
