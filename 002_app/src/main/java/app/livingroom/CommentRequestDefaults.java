package app.livingroom;

/**
 * The parameters every comment request carries (comment lists, replies, posting a comment and
 * feeds that load comments): the author picture size and the screen's pixel ratio.
 */
public final class CommentRequestDefaults {
    private static volatile CommentRequestDefaults sInstance;

    public final InjectorLike injector;

    public CommentRequestDefaults(InjectorLike injector) {
        this.injector = injector;
    }

    public static CommentRequestDefaults getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (CommentRequestDefaults.class) {
                if (sInstance == null) {
                    sInstance = new CommentRequestDefaults(injector.getApplicationInjector());
                }
            }
        }
        return sInstance;
    }

    public static void apply(GraphQLQuery2 query) {
        query.setInt("profile_image_size", ProfileImageSizes.getProfileImageSize());
        query.setValue("scale", FeedImageSizes.getPixelRatio());
    }
}
