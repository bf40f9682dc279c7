package app.livingroom;

/** Whether the camera's own controls are hidden, as while the camera surface is being hidden. */
public final class CameraUiState {
    public final boolean hidden;

    public CameraUiState(boolean hidden) {
        this.hidden = hidden;
    }
}
