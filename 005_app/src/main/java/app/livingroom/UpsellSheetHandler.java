package app.livingroom;

/**
 * Lets the buttons of the location history bottom sheet reach the callback that showed the sheet,
 * and through it the sheet and the upsell activity.
 */
public final class UpsellSheetHandler {
    public final UpsellBottomSheetCallback sheetCallback;

    public UpsellSheetHandler(UpsellBottomSheetCallback sheetCallback) {
        this.sheetCallback = sheetCallback;
    }
}
