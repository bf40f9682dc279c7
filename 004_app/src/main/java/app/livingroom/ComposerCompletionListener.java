/*
 * Completion callback that passes its composer to the composer's static completion handler; the
 * result it receives is not forwarded.
 */
package app.livingroom;

public final class ComposerCompletionListener implements CompletionCallback {
    public final ComposerFragment composer;
    
    @Override
    public final void onComplete(Object result) {
        ComposerFragment.handleCompletion(this.composer);
    }
    
    @Override
    public final void onProgress(Object update) {}
    
    public ComposerCompletionListener(ComposerFragment composer) {
        this.composer = composer;
    }
}
