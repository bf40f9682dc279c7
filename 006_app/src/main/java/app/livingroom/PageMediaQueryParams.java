/*
 * Process-wide holder of image size and media type settings that writes the media variables into a
 * GraphQLQuery2. getInstance builds the single instance lazily from the application injector;
 * addMediaParams then copies in the media types, the size style and three width tiers that share
 * one height.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class PageMediaQueryParams {
    private static volatile PageMediaQueryParams instance;
    private final ProfileImageSizes mediaSizeConfig;
    private final MediaTypeConfig styleConfig;

    private PageMediaQueryParams(ProfileImageSizes profileImageSizes, MediaTypeConfig mediaTypeConfig) {
        this.mediaSizeConfig = profileImageSizes;
        this.styleConfig = mediaTypeConfig;
    }

    /**
     * The volatile field lets the unsynchronized null check see a fully built instance; creation
     * happens under the class lock only when ScopeGuard.acquire returns a guard, which is released
     * in finally even if construction throws.
     */
    public static final PageMediaQueryParams getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (PageMediaQueryParams.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, injectorLike);
                if (guard != null) {
                    try {
                        InjectorLike applicationInjector = injectorLike.getApplicationInjector();
                        instance = new PageMediaQueryParams(ProfileImageSizes.get(applicationInjector), MediaTypeConfig.get(applicationInjector));
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public static void addMediaParams(PageMediaQueryParams pageMediaQueryParams, GraphQLQuery2 params, MediaType mediaType) {
        // A null mediaType falls back to the configured default.
        params.put("media_type", mediaType == null ? pageMediaQueryParams.styleConfig.getMediaType() : mediaType);
        params.put("profile_pic_media_type", pageMediaQueryParams.styleConfig.getProfilePicMediaType());
        params.putString("size_style", MediaTypeConfig.getSizeStyle());
        params.putInt("image_high_width", pageMediaQueryParams.mediaSizeConfig.getHighWidth());
        // All three tiers use mediaSizeConfig.height; only the widths vary.
        params.putInt("image_high_height", pageMediaQueryParams.mediaSizeConfig.height);
        params.putInt("image_medium_width", pageMediaQueryParams.mediaSizeConfig.getMediumWidth());
        params.putInt("image_medium_height", pageMediaQueryParams.mediaSizeConfig.height);
        params.putInt("image_low_width", pageMediaQueryParams.mediaSizeConfig.getLowWidth());
        params.putInt("image_low_height", pageMediaQueryParams.mediaSizeConfig.height);
    }
}
