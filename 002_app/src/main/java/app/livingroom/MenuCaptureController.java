package app.livingroom;

/**
 * The commentating menu's capture view: set to the menu's data when the menu shows, unloaded when
 * it is dismissed or its capture callback changes.
 */
public final class MenuCaptureController extends LivingRoomController2 {
    public final EffectsManager sheetController;

    public MenuCaptureController(EffectsManager sheetController, QuickPerfLoggerProvider perfLoggerProvider) {
        super(perfLoggerProvider);
        this.sheetController = sheetController;
    }
}
