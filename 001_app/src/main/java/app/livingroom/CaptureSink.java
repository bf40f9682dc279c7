package app.livingroom;

/**
 * Where a mask effect's captures go: the bottom sheet's camera, when captures are enabled, through
 * the session bridge.
 */
public final class CaptureSink {
    public final BottomSheetController bottomSheetController;
    public final boolean enabled;
    public final MaskSessionBridge sessionBridge;

    public CaptureSink(BottomSheetController bottomSheetController, boolean enabled, MaskSessionBridge sessionBridge) {
        this.bottomSheetController = bottomSheetController;
        this.enabled = enabled;
        this.sessionBridge = sessionBridge;
    }
}
