package app.livingroom;

/**
 * The surface a sticker picker is shown on. StickerTabbedPagerAdapter names the same values
 * StickerSurface.
 */
public enum StickerInterface {
    COMMENTS,
    COMMENTS_DRAWER,
    COMMENTS_WITH_VISUALS,
    POSTS,
    STORY_VIEWER_FUN_FORMATS
}
