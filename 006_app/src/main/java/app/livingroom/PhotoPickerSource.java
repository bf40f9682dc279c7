package app.livingroom;

/** Which photo the picker is opened for; each source times its opening under a marker of its own. */
public enum PhotoPickerSource {
    COVER_PHOTO("cover_photo_picker"),
    PROFILE_PICTURE("profile_picture_picker");

    public final int mMarkerId;

    PhotoPickerSource(String markerName) {
        this.mMarkerId = markerName.hashCode();
    }
}
