package app.livingroom;

import android.content.Context;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.media.data.MediaData;

/**
 * The camera composer's canvas: the screen it fills, the most media its tray takes at once, and
 * which layouts a composer configuration asks for.
 */
public final class Config2 extends DimensionUtil2 {
    /** The most media the camera roll tray lets the user pick at once. */
    private static final int MAX_ITEMS = 10;

    private static volatile Config2 sInstance;

    public Config2(Context context) {
        super(context);
    }

    public static Config2 getInstance(InjectorLike injector) {
        Config2 instance = sInstance;
        if (instance == null) {
            synchronized (Config2.class) {
                if (sInstance == null) {
                    sInstance = new Config2(ContextProvider.getAppContext(injector));
                }
                instance = sInstance;
            }
        }
        return instance;
    }

    /** Whether the media fills the whole screen instead of sitting letterboxed in it. */
    public static boolean isFullscreenFormat(ComposerConfiguration configuration) {
        return configuration != null && configuration.inspirationConfig != null && configuration.inspirationConfig.isFullscreen;
    }

    public static boolean isLetterboxDisabled(ComposerConfiguration configuration) {
        return isFullscreenFormat(configuration);
    }

    /** Media overlays are drawn in the camera composer only. */
    public static boolean supportsMediaOverlay(ComposerConfiguration configuration) {
        return configuration != null && configuration.inspirationConfig != null;
    }

    public int getHeightPixels() {
        return getHeight();
    }

    public int getDisplayHeight() {
        return getHeight();
    }

    public float getScreenAspectRatio() {
        return getAspectRatio();
    }

    /** Media narrower than the screen is fitted to its height, wider media to its width. */
    public float getMaxAspectRatio() {
        return getAspectRatio();
    }

    public int getMaxItems() {
        return MAX_ITEMS;
    }

    /** People can be tagged on a photo of the camera composer. */
    public boolean checkEligible(ComposerConfiguration configuration, ComposerMedia media) {
        if (configuration == null || media == null || media.mMediaItem == null) {
            return false;
        }
        MediaData data = media.mMediaItem.getMediaData();
        return data != null && data.mType == MediaType.Photo;
    }
}
