package app.livingroom;

/** What a user did from a gallery's photo overlay. */
public enum OverlayAction {
    OVERLAY_ACTION_MAKE_PROFILE_PIC_SUCCESS,
    OVERLAY_ACTION_TAG_LOCATION_SUCCESS
}
