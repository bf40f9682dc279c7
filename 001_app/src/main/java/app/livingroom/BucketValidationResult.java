package app.livingroom;

/** Why a story bucket can or cannot be shown. */
public enum BucketValidationResult {
    NONE,
    BIRTHDAY_STORY_CANT_POST,
    BUCKET_DELETED,
    DATING_BUCKET_INVALID_OWNER,
    EMPTY_BUCKET,
    INELIGIBLE_FOR_DISPLAY,
    INVALID_BUCKET,
    MUTE_BUCKET,
    NULL_BUCKET_TYPE
}
