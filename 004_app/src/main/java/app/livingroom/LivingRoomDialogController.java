package app.livingroom;

import android.app.Dialog;
import android.view.View;

/**
 * Runs the bottom sheet of a living room dialog (service 9013): the sheet first rests at 70% of
 * the room it has, can be pulled up to all of it, and closes the dialog when pulled down or when
 * the area outside it is tapped.
 */
public final class LivingRoomDialogController {
    public static final AnchorPosition STATE_INITIAL = (contentView, maxHeight) -> maxHeight * 7 / 10;
    public static final AnchorPosition STATE_EXPANDED = (contentView, maxHeight) -> maxHeight;
    /** Collapsing an expanded sheet takes it back to where it first rested. */
    public static final AnchorPosition STATE_COLLAPSED = STATE_INITIAL;
    // Pulled all the way down: the dialog closes.
    private static final AnchorPosition STATE_HIDDEN = (contentView, maxHeight) -> 0;

    /** The sheet of the dialog shown now; null before one is attached. */
    public BottomSheetLayout bottomSheet;

    public LivingRoomDialogController() {
    }

    /** Takes charge of sheet in dialog; onClose runs when the sheet is dismissed. */
    public void attach(BottomSheetLayout sheet, Dialog dialog, final Runnable onClose) {
        this.bottomSheet = sheet;
        sheet.setAnchors(new AnchorPosition[] {STATE_HIDDEN, STATE_INITIAL, STATE_EXPANDED});
        sheet.setDefaultAnchor(STATE_INITIAL);
        sheet.setPositionChangeListener(new DrawerListener() {
            @Override
            public void onAnchorChanged(View view, AnchorPosition anchor) {
                if (anchor == STATE_HIDDEN) {
                    onClose.run();
                }
            }
        });
        sheet.setOnOuterAreaClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClose.run();
            }
        });
        sheet.snapTo(STATE_INITIAL);
    }
}
