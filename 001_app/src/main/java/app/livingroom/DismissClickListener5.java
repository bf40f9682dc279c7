/*
 * Click handler that only dismisses its dialog; the wheelchair and companion seat prompt uses it
 * as its negative button.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DismissClickListener5 implements DialogInterface.OnClickListener {
    public DismissClickListener5() {
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
    }
}
