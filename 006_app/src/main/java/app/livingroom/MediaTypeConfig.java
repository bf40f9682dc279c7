package app.livingroom;

/**
 * The kind of media a page's media queries ask for when the caller names none, and how the
 * server is to fit the images into the sizes asked for.
 */
public final class MediaTypeConfig {
    private static volatile MediaTypeConfig sInstance;

    private MediaTypeConfig() {
    }

    public static MediaTypeConfig get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (MediaTypeConfig.class) {
                if (sInstance == null) {
                    sInstance = new MediaTypeConfig();
                }
            }
        }
        return sInstance;
    }

    public MediaType getMediaType() {
        return MediaType.Photo;
    }

    public MediaType getProfilePicMediaType() {
        return MediaType.Photo;
    }

    /** Images are scaled to fit inside the width and height asked for, keeping their shape. */
    public static String getSizeStyle() {
        return "contain-fit";
    }
}
