package app.livingroom;

/**
 * Whether a comment composer offers its media picker, read from the app's config under a key of
 * its own (on unless the config turns it off). cachedSetting holds the picker's setting once a
 * composer has first opened it.
 */
public final class MediaPickerGate {
    public static final long MEDIA_PICKER_ENABLED_KEY = "comment_composer_media_picker_enabled".hashCode();

    public final MobileConfig config;
    public Boolean cachedSetting;

    public MediaPickerGate(MobileConfig config) {
        this.config = config;
    }

    public static MediaPickerGate get(InjectorLike injector) {
        return new MediaPickerGate(MobileConfigProvider.get(injector));
    }

    public final boolean isEnabled() {
        return this.config.getBooleanOrDefault(MEDIA_PICKER_ENABLED_KEY, true);
    }
}
