/*
 * Answers whether the media gallery's experiment is on by asking the injected mobile config about
 * one fixed parameter id; the config is held as Object and cast back to MobileConfig on each
 * check.
 */
package app.livingroom;

/** The experiments of the media gallery. */
public final class MediaGalleryFeatures {
    private static final long GALLERY_EXPERIMENT = 281560876253254L;

    public final Object mobileConfig;

    public MediaGalleryFeatures(MobileConfig mobileConfig) {
        this.mobileConfig = mobileConfig;
    }

    public static MediaGalleryFeatures getInstance(InjectorLike injector) {
        return new MediaGalleryFeatures(MobileConfigProvider.getInstance(injector));
    }

    public final boolean isEnabled() {
        return ((MobileConfig) this.mobileConfig).isEnabled(GALLERY_EXPERIMENT);
    }
}
