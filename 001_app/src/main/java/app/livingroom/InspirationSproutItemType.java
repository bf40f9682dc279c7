package app.livingroom;

import java.util.Locale;

/**
 * The sprouts of the inspiration composer's tray. InspirationSproutEligibility ranks them from a
 * config string of these names and checks each by its ordinal, so the order here is the order of
 * its cases.
 */
public enum InspirationSproutItemType {
    CAMERA,
    MUSIC,
    STICKERS,
    EFFECTS,
    MUSIC_STICKER,
    GIF,
    SELFIE,
    LOCATION,
    MEMORIES;

    /** The name the sprout is logged under. */
    public final String mAnalyticsTag = name().toLowerCase(Locale.US);
}
