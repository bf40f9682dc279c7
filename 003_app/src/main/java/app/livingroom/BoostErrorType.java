package app.livingroom;

/**
 * A requirement of the boost form that can hold back saving, such as a valid URL or an uploaded
 * photo.
 */
public enum BoostErrorType {
    INVALID_URL,
    INVALID_BUDGET,
    PHONE_NUMBER,
    PHOTO_NOT_UPLOADED,
    EDIT_CREATIVE_NO_IMAGE_VIDEO_SELECTION,
    UNEDITED_DATA
}
