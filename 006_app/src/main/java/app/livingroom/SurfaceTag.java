package app.livingroom;

/** The tags surfaces are logged under. */
public final class SurfaceTag {
    public static final String MEDIA_PICKER = "media_picker";
}
