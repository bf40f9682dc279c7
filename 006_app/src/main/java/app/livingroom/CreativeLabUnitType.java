/*
 * Enumerates the creative lab unit kinds, each carrying the string name that refreshUnits matches
 * against comma-separated names from experiment config; toString returns that name.
 */
package app.livingroom;

public enum CreativeLabUnitType {
    /**
     * Result of a failed name lookup in refreshUnits; such entries are never added to the unit
     * order.
     */
    INVALID_UNIT("invalid_unit"),
    PRIVACY("privacy"),
    PERMISSIONS_NEEDED("permissions_needed"),
    NO_PHOTOS("no_photos"),
    CAMERA_ROLL("camera_roll"),
    LOOK_BACK("look_back"),
    SLIDESHOW(StringTable.get(129)),
    FILTER("filter"),
    PROFILE_PHOTO_SUGGESTIONS("profile_photo_suggestions"),
    SYMP_STORY("symp_story"),
    PROFILE_FRAMES("profile_frames"),
    DAILY_PHOTO("daily_photo"),
    INSPIRATION_FRAMES("inspiration_frames"),
    SUGGESTED_PROFILE_PICTURE("suggested_profile_picture"),
    SELFIE_SUGGESTIONS("selfie_suggestions"),
    FOOD_FRAME_SUGGESTIONS("food_frame_suggestions"),
    COMPOSER_PHOTO_REMINDER("composer_photo_reminder"),
    IG_COVER_COLLAGE("ig_cover_collage"),
    MULTIPHOTO_CLUSTER("multiphoto_cluster");

    public final String mName;

    private CreativeLabUnitType(String name) {
        this.mName = name;
    }

    public final String toString() {
        return this.mName;
    }
}
