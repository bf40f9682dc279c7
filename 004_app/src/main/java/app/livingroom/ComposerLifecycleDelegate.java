package app.livingroom;

/**
 * A FailureHandler subclass whose only addition is a fixed reference to one composer.
 */
public final class ComposerLifecycleDelegate extends FailureHandler {
    public final ComposerFragment composer;

    public ComposerLifecycleDelegate(ComposerFragment composer) {
        this.composer = composer;
    }
}
