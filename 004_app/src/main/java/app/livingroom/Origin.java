package app.livingroom;

/** Where a photo's context or a place edit was started from. */
public enum Origin {
    PHOTO_ATTACHMENT,
    STORY_LOCATION_EDIT
}
