package app.livingroom;

/** The surface a photo or story viewer was opened from. */
public enum FeedEntryPoint {
    UNKNOWN,
    ALBUM,
    GROUPS_FEED,
    GROUPS_MEMBER_FEED,
    NEWSFEED,
    OTHER,
    PHOTOS_FEED,
    PHOTO_GALLERY,
    PRIVATE_GALLERY,
    REACTION_FEED_STORY_PHOTO_ALBUM,
    TIMELINE_WALL,
    /** A viewer opened in place of the gallery's default one, without its pager callbacks. */
    ALTERNATE_SURFACE,
    SECONDARY_SURFACE
}
