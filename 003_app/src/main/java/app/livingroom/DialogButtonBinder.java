package app.livingroom;

import android.content.Context;

/** Puts a button set on a dialog builder; a dialog without a cancel button can't be cancelled. */
public final class DialogButtonBinder {
    public static void bind(Context context, AlertDialogBuilder builder, DialogButtonSet buttons) {
        builder.setPositiveButton(buttons.positiveText, buttons.positiveListener);
        if (buttons.negativeText != null) {
            builder.setNegativeButton(buttons.negativeText, buttons.negativeListener);
        } else {
            builder.setCancelable(false);
        }
    }
}
