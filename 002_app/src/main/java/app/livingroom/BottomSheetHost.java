package app.livingroom;

/**
 * The screen that hosts the composer's bottom sheet: the sheet is shown or hidden with the
 * composer and kept clear of the bottom bar.
 */
public interface BottomSheetHost {
    BottomSheetController getBottomSheetController();

    /** The sheet under the composer, offset from the screen's bottom by the bar's height. */
    interface BottomSheetController {
        void setSheetVisible(boolean visible);

        void setBottomOffset(int offset, boolean animate);
    }
}
