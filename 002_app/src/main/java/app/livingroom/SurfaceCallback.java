package app.livingroom;

/** Told when the player has let go of the surface it was asked to release. */
public interface SurfaceCallback {
    void onReleaseComplete();
}
