package app.livingroom;

/**
 * A tap on a camera-roll photo: the photo and whether it is now to be selected.
 */
public final class PhotoSelectionEvent {
    public final CameraRollPhoto photo;
    public final boolean selected;

    public PhotoSelectionEvent(CameraRollPhoto photo, boolean selected) {
        this.photo = photo;
        this.selected = selected;
    }
}
