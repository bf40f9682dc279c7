package app.livingroom;

/**
 * An invalidator whose invalidations can be handed to another AdBreakController3; a null delegate
 * hands them back to its own dispatcher.
 */
public interface InvalidationSource {
    void setDelegate(AdBreakController3 delegate);
}
