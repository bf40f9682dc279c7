/*
 * Parses a string name into one of these attachment styles, ignoring case, and falls back to
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum StoryAttachmentStyle.
 */
public enum GraphQLStoryAttachmentStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT_STYLE,
    A36,
    A5H,
    A1O,
    A6c,
    A04,
    SHARE,
    A70,
    MEGAPHONE,
    STICKER,
    A0A,
    A6F,
    /**
     * Differs from A3C only in case, so fromString returns this earlier constant for either
     * spelling and never returns A3C.
     */
    A3c,
    A16,
    ALBUM,
    VIDEO,
    OG_COMPOSER_SIMPLE,
    FALLBACK,
    AVATAR,
    MINUTIAE_EVENT,
    EVENT,
    GROUP_SELL_PRODUCT_ITEM,
    GROUP_SELL_PRODUCT_ITEM_CONDENSED,
    VIDEO_SHOW,
    SHOW_SHARE,
    LIFE_EVENT,
    NATIVE_TEMPLATES,
    NATIVE_TEMPLATES_KEEP_ATTACHED,
    DISCUSSION_QUESTION,
    ANIMATED_IMAGE_SHARE,
    FUN_FACT_PROMPT,
    FILE_UPLOAD,
    SHARE_LARGE_IMAGE,
    MINUTIAE_UNIT,
    QUOTED_SHARE,
    UNCONNECTED_VIDEO,
    FUN_FACT_STACK,
    COMMERCE_ATTACHMENT,
    QUOTE,
    GAMES_INSTANT_PLAY,
    A3G,
    A75,
    A76,
    A7A,
    A3C,
    A29,
    A4K,
    INLINE_VIDEO,
    FEED_AUTOPLAY_VIDEO,
    NON_AUTOPLAY_VIDEO,
    A5P,
    A01,
    A4D,
    HIGHLIGHTED_PRIMARY,
    HIGHLIGHTED_SECONDARY,
    SPECIAL_PRIMARY,
    SPECIAL_SECONDARY,
    SPECIAL_TERTIARY,
    GIF,
    ANIMATED_GIF,
    PHOTO,
    AUTOPLAY_VIDEO,
    TIMELINE_MEDIA,
    GENERIC_MEDIA,
    MULTI_SHARE,
    MULTI_MEDIA,
    MEDIA,
    /**
     * An ordinary constant: fromString returns it only for its own name, not for unknown names.
     */
    FALLBACK_VALUE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLStoryAttachmentStyle fromString(String name) {
        for (GraphQLStoryAttachmentStyle value : values()) {
            // A null name never matches, since equalsIgnoreCase(null) is false.
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        // Reached after all 69 constants fail to match, including a null name.
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
