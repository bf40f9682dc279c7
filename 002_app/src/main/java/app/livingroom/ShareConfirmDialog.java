package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks the broadcaster to confirm sharing the content's link; confirming runs the builder's
 * callback, cancelling does nothing.
 */
public final class ShareConfirmDialog extends CtaDialog {
    public ShareConfirmDialog(DialogBuilder3 builder, Context context) {
        super(new AlertDialog.Builder(context)
                .setMessage(builder.message)
                .setPositiveButton(android.R.string.ok, builder.callback)
                .setNegativeButton(android.R.string.cancel, null)
                .create());
    }
}
