package app.livingroom;

/**
 * Told when the live video's interaction layer (comments, pages, controls) shows or hides. It is
 * also where the layer's snapshot comes from, for the transitions that draw it.
 */
public interface InteractionVisibilityListener extends SnapshotProvider {
    void onShowing();

    void onHiding();

    void onSideBySideExited();
}
