package app.livingroom;

import android.content.res.Resources;

import javax.inject.Singleton;

/**
 * The media types feed queries ask for (service 17297), one app-wide instance.
 */
@Singleton
public final class FeedMediaType {
    private static volatile FeedMediaType instance;

    private FeedMediaType() {
    }

    public static final FeedMediaType getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (FeedMediaType.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, injectorContext);
                if (guard != null) {
                    try {
                        instance = new FeedMediaType();
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    /** Media is asked for as WebP, which every supported Android version decodes. */
    public final ImageFormat getMediaType() {
        return ImageFormat.IMAGEWEBP;
    }

    /** How the server fits images into the sizes asked for, as a page's media queries ask it. */
    public static String getMediaId() {
        return MediaTypeConfig.getSizeStyle();
    }

    /** Profile pictures are asked for in the feed's media type. */
    public final ImageFormat getSearchType() {
        return getMediaType();
    }

    /** The size large feed images are asked at: the screen's width in pixels. */
    public final Integer getLargeMediaSize() {
        return Integer.valueOf(getMediaSize(this));
    }

    public static int getMediaSize(FeedMediaType mediaType) {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Ads ask for their images in the same format as the rest of the feed. */
    public final ImageFormat getAdMediaType() {
        return getMediaType();
    }

    public final String getMediaTypeName() {
        return getMediaType().name();
    }

    /** The kind of media a feed query's images are asked as. */
    public final MediaType getPrimaryMediaType() {
        return MediaType.Photo;
    }
}
