package app.livingroom;

/**
 * Only pause and destroy reach the composer; resume and stop do nothing.
 */
public final class ComposerLifecycleListener implements ComposerPublisher {
    public final ComposerFragment composer;

    @Override
    public final void onPause() {
        ComposerFragment.handlePause(composer);
    }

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

    public ComposerLifecycleListener(ComposerFragment composer) {
        this.composer = composer;
    }
}
