package app.livingroom;

/** The source the composer's media picker lists media from (service 24629). */
public final class MediaPickerSource {
    public MediaPickerSource(InjectorLike injector) {
    }
}
