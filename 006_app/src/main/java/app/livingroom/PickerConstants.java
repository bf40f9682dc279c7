package app.livingroom;

/** The profile photo step's picker: launched for the profile, picking photos. */
public final class PickerConstants {
    public static final Integer PICKER_SOURCE = VisibilityState2.PROFILE;
    public static final Integer MEDIA_TYPE = VisibilityState2.PHOTO;

    private PickerConstants() {
    }
}
