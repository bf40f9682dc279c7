/*
 * A dialog made with the given context and theme that keeps the controller of the sheet it shows.
 */
package app.livingroom;

import android.content.Context;

/** The dialog the composer's destinations sheet shows in. */
public final class ComposerSheetDialog extends BaseDialog2 {
    public final ComposerDestinationsBottomSheetController controller;

    public ComposerSheetDialog(ComposerDestinationsBottomSheetController controller, Context context, int theme) {
        super(context, theme);
        this.controller = controller;
    }
}
