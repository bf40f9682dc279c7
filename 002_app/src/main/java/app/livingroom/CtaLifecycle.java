package app.livingroom;

/**
 * Told when a call-to-action row's view is attached to and detached from its window.
 */
public interface CtaLifecycle {
    void onAttached();

    void onDetached();
}
