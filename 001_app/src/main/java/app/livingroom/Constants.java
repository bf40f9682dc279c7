package app.livingroom;

public final class Constants {
    /**
     * One EngineConfig instance shared by every user of this constant.
     */
    public static final EngineConfig DEFAULT_SERIALIZER = new EngineConfig();

    public static final Integer DISPLAY_MODE_GRID = VisibilityState2.PHOTO_GRID;

    public static final Integer PICKER_SOURCE_MEDIA = VisibilityState2.MEDIA;

    public static final Integer PICKER_SOURCE_PHOTOS = VisibilityState2.PHOTOS;
}
