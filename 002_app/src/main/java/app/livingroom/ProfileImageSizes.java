package app.livingroom;

import android.content.res.Resources;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The sizes in pixels that feed queries ask the server to scale their images to, from the
 * screen's width and density.
 */
public final class ProfileImageSizes {
    /** How many voters' pictures a poll fetches. */
    public static final Integer pollVotersCount = 3;
    private static final long STORY_STATUS_FETCH = 9834001L;
    private static volatile ProfileImageSizes sInstance;

    public final InjectorLike resourcesProvider;
    /** How many face boxes and tags a photo fetches at most. */
    public final Integer numFaceboxesAndTags = 25;
    /** The height a page's media images are asked for at every width: the screen's height. */
    public final int height;
    /** The usual size of profile pictures, sent beside each of the sizes a search asks for. */
    public final Integer defaultImageSize = getDefaultSize();
    /** The screen's density as a whole scale, 1 at the base density, that images are asked for at. */
    public final int imageScale = Math.max(1, Math.round(FeedImageSizes.getScreenDensity() / 160.0F));

    public ProfileImageSizes(InjectorLike injector) {
        this.resourcesProvider = injector;
        this.height = Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static ProfileImageSizes getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ProfileImageSizes.class) {
                if (sInstance == null) {
                    sInstance = new ProfileImageSizes(injector.getApplicationInjector());
                }
            }
        }
        return sInstance;
    }

    public static ProfileImageSizes get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static ProfileImageSizes create(InjectorLike injector) {
        return getInstance(injector);
    }

    private static int dp(int value) {
        return (FeedImageSizes.getScreenDensity() * value) / 160;
    }

    /** The size of the profile pictures beside comments and actors. */
    public static int getProfileImageSize() {
        return FeedImageSizes.getSmallImageSize();
    }

    /** The size of the profile pictures shown with the story's comments: square, of the usual size. */
    public static ProfileImageSizeParams getProfileImageSize(GraphQLStory story) {
        int size = getProfileImageSize();
        return new ProfileImageSizeParams(size, size);
    }

    public static Integer getSize() {
        return Integer.valueOf(getProfileImageSize());
    }

    public static Integer getDefaultSize() {
        return getSize();
    }

    private int screenWidth() {
        return ((Resources) ServiceLocator.get(0, 25855, this.resourcesProvider)).getDisplayMetrics().widthPixels;
    }

    public Integer getLowImageSize() {
        return Integer.valueOf(screenWidth() / 4);
    }

    public Integer getMedImageSize() {
        return Integer.valueOf(screenWidth() / 2);
    }

    public Integer getHighImageSize() {
        return Integer.valueOf(screenWidth());
    }

    /** The small, medium and large sizes a search asks for: a quarter of, half of and the whole screen width. */
    public Integer getSmallImageSize() {
        return getLowImageSize();
    }

    public Integer getLargeImageSize() {
        return getHighImageSize();
    }

    /** The tiny and micro sizes: an eighth and a sixteenth of the screen width. */
    public Integer getTinyImageSize() {
        return Integer.valueOf(screenWidth() / 8);
    }

    public Integer getMicroImageSize() {
        return Integer.valueOf(screenWidth() / 16);
    }

    /** The pictures of the groups suggested to join. */
    public Integer getGpymiSize() {
        return Integer.valueOf(dp(80));
    }

    public Integer getFeedSize() {
        return Integer.valueOf(screenWidth());
    }

    public Integer getImageLargeAspectWidth() {
        return Integer.valueOf(screenWidth());
    }

    /** Link images are 1.91 times as wide as they are high. */
    public Integer getImageLargeAspectHeight() {
        return Integer.valueOf(screenWidth() * 100 / 191);
    }

    public Integer getAngoraCoverImageSize() {
        return Integer.valueOf(screenWidth());
    }

    public Integer getReadingProfileImageWidth() {
        return Integer.valueOf(dp(40));
    }

    public Integer getReadingProfileImageHeight() {
        return Integer.valueOf(dp(40));
    }

    public boolean isStoryStatusFetchEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.resourcesProvider)).getBoolean(STORY_STATUS_FETCH, false);
    }

    /** The widths a page's media images are asked for: the whole, half and a quarter of the screen's width. */
    public int getHighWidth() {
        return screenWidth();
    }

    public int getMediumWidth() {
        return screenWidth() / 2;
    }

    public int getLowWidth() {
        return screenWidth() / 4;
    }

    /** The size an overlay for the profile picture is fetched at: the screen's width, as the picture fills it. */
    public int getRotation() {
        return screenWidth();
    }

    /** The size of the profile picture shown large on a screen of its own: half the screen's width. */
    public int getImageSize() {
        return screenWidth() / 2;
    }

    /** The size a boosted post's images and cover photo are fetched at: the screen's width. */
    public Integer getResSize() {
        return Integer.valueOf(screenWidth());
    }

    /** The width and height a boosted post's media is scaled to: the screen's. */
    public int getTargetWidth() {
        return screenWidth();
    }

    public int getTargetHeight() {
        return this.height;
    }
}
