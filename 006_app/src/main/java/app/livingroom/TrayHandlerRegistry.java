package app.livingroom;

/**
 * Service 18076: the handler of each bottom tray. The trays the viewer works in over the camera
 * (the music picker and its editing, lyrics, trimming, tagging, text, doodle, form, crop, sticker
 * editing) block the capture tools; the others (camera roll, gallery, effects, the plain tray
 * states) do not.
 */
public final class TrayHandlerRegistry {
    private static final TrayHandler BLOCKING = () -> true;
    private static final TrayHandler NON_BLOCKING = () -> false;

    /** What tray supports: a tray the viewer works in over the camera runs with the camera open and with its modes. */
    public final FeatureConfig getFeatureConfig(BottomTrayState tray) {
        final boolean worksOverCamera = getTrayHandler(tray).isBlocking();
        return new FeatureConfig() {
            @Override
            public boolean supportsInspirationOpen() {
                return worksOverCamera;
            }

            @Override
            public boolean supportsInspirationMode() {
                return worksOverCamera;
            }
        };
    }

    public final TrayHandler getTrayHandler(BottomTrayState tray) {
        if (tray == null) {
            return NON_BLOCKING;
        }
        switch (tray) {
            case MUSIC_PICKER:
            case MUSIC_PICKER_EDITING:
            case LYRICS:
            case VIDEO_TRIMMING:
            case TAGGING:
            case TEXT_TOOL:
            case DOODLE_TRAY:
            case FORM:
            case BOX_CROP_ACTION_BAR:
            case EDITABLE_STICKER:
                return BLOCKING;
            default:
                return NON_BLOCKING;
        }
    }
}
