package app.livingroom;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Remembers the last photo shown in the feed, in preferences under KEY_ROOT: its story id, the
 * size it was asked at and its image's cache key, with how often the same photo came back under
 * another cache key within SHOW_INTERVAL.
 */
public final class PhotoImpressionTracker {
    /** How long, in milliseconds, a shown photo is remembered. */
    public static final long SHOW_INTERVAL = 60000L;

    public static final PrefKey2 KEY_ROOT = new PrefKey2("photo_impression/");
    public static final PrefKey2 KEY_STORY_ID = new PrefKey2(KEY_ROOT, "story_id");
    public static final PrefKey2 KEY_LAST_SHOWN_TIME = new PrefKey2(KEY_ROOT, "last_shown_time");
    public static final PrefKey2 KEY_STORED_WIDTH = new PrefKey2(KEY_ROOT, "stored_width");
    public static final PrefKey2 KEY_STORED_HEIGHT = new PrefKey2(KEY_ROOT, "stored_height");
    public static final PrefKey2 KEY_IMAGE_ID = new PrefKey2(KEY_ROOT, "image_id");
    public static final PrefKey2 KEY_SHOW_COUNT = new PrefKey2(KEY_ROOT, "show_count");
    public static final PrefKey2 KEY_TIMESTAMP = new PrefKey2(KEY_ROOT, "timestamp");
    public static final PrefKey2 KEY_CACHE_KEY = new PrefKey2(KEY_ROOT, "cache_key");
    public static final PrefKey2 KEY_URL = new PrefKey2(KEY_ROOT, "url");
    public static final PrefKey2 KEY_WIDTH = new PrefKey2(KEY_ROOT, "width");
    public static final PrefKey2 KEY_HEIGHT = new PrefKey2(KEY_ROOT, "height");

    public final FbSharedPreferences prefs;
    public final Clock clock;
    public final KeyBuilder keyBuilder = new KeyBuilder();

    public PhotoImpressionTracker(InjectorLike injector) {
        this.prefs = ServiceLocator.get(1, 25872, injector);
        this.clock = Clock.SYSTEM;
    }

    /** The cache key of an image request: its address. */
    public static final class KeyBuilder {
        public Object keyFor(ImageRequest2 request, Object callerContext) {
            return request == null ? "" : request.uri;
        }
    }

    /** Starts a new record for the photo shown now. */
    public static void recordImpression(PhotoImpressionTracker tracker, String storyId, String cacheKey, String uri, int width, int height,
            ContextChain chain) {
        PrefsEditor editor = tracker.prefs.edit();
        editor.putString(KEY_STORY_ID, storyId == null ? "" : storyId);
        editor.putLong(KEY_LAST_SHOWN_TIME, tracker.clock.now());
        editor.putInt(KEY_STORED_WIDTH, width);
        editor.putInt(KEY_STORED_HEIGHT, height);
        editor.putString(KEY_IMAGE_ID, cacheKey);
        editor.commit();
    }
}
