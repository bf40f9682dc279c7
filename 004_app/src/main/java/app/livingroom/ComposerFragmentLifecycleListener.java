/*
 * Forwards the publisher callbacks for its single composer to ComposerFragment's static handlers.
 */
package app.livingroom;

/**
 * Publish, pause and destroy reach the composer; resume and stop do nothing.
 */
public final class ComposerFragmentLifecycleListener implements ComposerPublisher {
    public final ComposerFragment composer;

    @Override
    public final void publish() {
        ComposerFragment.handlePublish(composer);
    }

    @Override
    public final void onPause() {
        ComposerFragment.handlePause(composer);
    }

    /**
     * ComposerFragment.onResume dispatches ON_RESUME itself before calling this, so nothing more
     * is sent here.
     */
    @Override
    public final void onResume() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        ComposerFragment.handleDestroy(composer);
    }

    public ComposerFragmentLifecycleListener(ComposerFragment composer) {
        this.composer = composer;
    }
}
