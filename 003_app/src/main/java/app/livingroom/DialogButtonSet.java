/*
 * An immutable pairing of two button texts with their click listeners, all set once by the
 * constructor. DialogButtonBinder adds the cancel button only when negativeText is non-null.
 */
package app.livingroom;

import android.content.DialogInterface;

/** The confirm and cancel buttons of a dialog: their texts and listeners. */
public final class DialogButtonSet {
    public final DialogInterface.OnClickListener positiveListener;
    public final String positiveText;
    public final DialogInterface.OnClickListener negativeListener;
    public final String negativeText;

    /**
     * Each listener comes before its text in the argument list, so check the order when calling.
     */
    public DialogButtonSet(DialogInterface.OnClickListener positiveListener, String positiveText, DialogInterface.OnClickListener negativeListener, String negativeText) {
        this.positiveListener = positiveListener;
        this.positiveText = positiveText;
        this.negativeListener = negativeListener;
        this.negativeText = negativeText;
    }
}
