package app.livingroom;

/** The controllers the camera fragment keeps for its composer: the one that edits its media. */
public final class CameraControllers {
    public final ComposerMediaController mediaController;

    public CameraControllers(ComposerMediaController mediaController) {
        this.mediaController = mediaController;
    }
}
