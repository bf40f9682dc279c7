/*
 * Gives each place the composer can be opened from one shared instance, keyed by its analytics
 * name. The private constructor records every named constant in a static map as it is built.
 * forName looks names up in that map, and readResolve uses the same lookup so that a plain entry
 * point read back from serialized form is the registered constant again. Subclasses built through
 * the protected constructor carry a null name and stay out of the map.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the composer was opened from, with the name analytics logs for it. Entry points that open
 * the camera on a given bottom tray extend it and name that tray.
 */
public class ComposerEntryPoint implements java.io.Serializable {
    /**
     * Must be declared above the constants: static fields initialize in textual order, so a map
     * declared later would still be null when the constructors below call put.
     */
    private static final Map<String, ComposerEntryPoint> BY_NAME = new HashMap<>();

    public static final ComposerEntryPoint ALBUM = new ComposerEntryPoint("album");
    public static final ComposerEntryPoint CREATIVE_LAB = new ComposerEntryPoint("creative_lab");
    public static final ComposerEntryPoint CURATED_COLLECTION = new ComposerEntryPoint("curated_collection");
    public static final ComposerEntryPoint ELECTION_HUB = new ComposerEntryPoint("election_hub");
    public static final ComposerEntryPoint EVENT = new ComposerEntryPoint("event");
    public static final ComposerEntryPoint FULLSCREEN_VIDEO_PLAYER = new ComposerEntryPoint("fullscreen_video_player");
    public static final ComposerEntryPoint FUNDRAISER_PAGE = new ComposerEntryPoint("fundraiser_page");
    public static final ComposerEntryPoint GROUPS = new ComposerEntryPoint("groups");
    public static final ComposerEntryPoint GROUP_FEED = new ComposerEntryPoint("group_feed");
    public static final ComposerEntryPoint GROUP_SALE_POST_INTERCEPT = new ComposerEntryPoint("group_sale_post_intercept");
    public static final ComposerEntryPoint INSPIRATION = new ComposerEntryPoint("inspiration");
    public static final ComposerEntryPoint IMAGE_POLLS = new ComposerEntryPoint("image_polls");
    public static final ComposerEntryPoint NATIVE_TEMPLATES = new ComposerEntryPoint("native_templates");
    public static final ComposerEntryPoint NEWSFEED = new ComposerEntryPoint("newsfeed");
    public static final ComposerEntryPoint ON_THIS_DAY_FEED = new ComposerEntryPoint("on_this_day_feed");
    public static final ComposerEntryPoint PAGE_FEED = new ComposerEntryPoint("page_feed");
    public static final ComposerEntryPoint PERMALINK = new ComposerEntryPoint("permalink");
    public static final ComposerEntryPoint PHOTOS_FEED = new ComposerEntryPoint("photos_feed");
    public static final ComposerEntryPoint REACTION = new ComposerEntryPoint("reaction");
    public static final ComposerEntryPoint SEARCH = new ComposerEntryPoint("search");
    public static final ComposerEntryPoint SHARE = new ComposerEntryPoint("share");
    public static final ComposerEntryPoint SHARE_BUTTON = new ComposerEntryPoint("share_button");
    public static final ComposerEntryPoint SHARE_EVENT = new ComposerEntryPoint("share_event");
    public static final ComposerEntryPoint SOCIAL_PLAYER = new ComposerEntryPoint("social_player");
    public static final ComposerEntryPoint STORY_GALLERY_SURVEY = new ComposerEntryPoint("story_gallery_survey");
    public static final ComposerEntryPoint TIMELINE = new ComposerEntryPoint("timeline");
    public static final ComposerEntryPoint UNKNOWN = new ComposerEntryPoint("unknown");
    public static final ComposerEntryPoint USER_REVIEWS_LIST = new ComposerEntryPoint("user_reviews_list");
    public static final ComposerEntryPoint VIDEO_HOME = new ComposerEntryPoint("video_home");

    public final String mAnalyticsName;

    /**
     * For subclasses: the name stays null and the instance is never registered, so forName never
     * returns one.
     */
    protected ComposerEntryPoint() {
        this.mAnalyticsName = null;
    }

    private ComposerEntryPoint(String analyticsName) {
        this.mAnalyticsName = analyticsName;
        // Registers the constant while the class initializes; a second constant with the same name
        // would replace the first in the map.
        BY_NAME.put(analyticsName, this);
    }

    /** The plain entry point logged under this name, or UNKNOWN. */
    public static ComposerEntryPoint forName(String analyticsName) {
        // A name that was never registered, including null, finds nothing; for example, "newsfeed"
        // gives NEWSFEED and "feed" gives UNKNOWN.
        ComposerEntryPoint entryPoint = BY_NAME.get(analyticsName);
        return entryPoint != null ? entryPoint : UNKNOWN;
    }

    /** A plain entry point read back from an intent is the one of its name. */
    protected Object readResolve() {
        // Deserialization builds a fresh object, so a plain entry point is swapped for its
        // registered constant to keep == comparisons working. Subclass instances are kept as read.
        return getClass() == ComposerEntryPoint.class ? forName(mAnalyticsName) : this;
    }

    public ComposerEntryPoint getSourceType() {
        return this;
    }

    /** The tray the camera opens on from here; plain sources open none. */
    public BottomTrayState getTrayState() {
        return BottomTrayState.NONE;
    }

    @Override
    public String toString() {
        // Null for subclass instances unless the subclass overrides this method.
        return mAnalyticsName;
    }
}
