package app.livingroom;

/**
 * Names the entry point the edit gallery is opened from, by its source code.
 */
public final class EditGallerySourceMapper {
    private EditGallerySourceMapper() {
    }

    public static String map(Integer source) {
        return VisibilityState2.GALLERY_SOURCE.equals(source) ? "gallery" : "unknown";
    }
}
