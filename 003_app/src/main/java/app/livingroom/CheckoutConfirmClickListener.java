/*
 * Dialog click handler that finishes the checkout's activity whichever button was pressed.
 */
package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;

import com.facebook.payments.checkout.model.CheckoutParams;

/** Confirms dropping the checkout's unsaved changes: the checkout's activity closes. */
public final class CheckoutConfirmClickListener implements DialogInterface.OnClickListener {
    public final CheckoutScreenFactory screenFactory;
    public final CheckoutParams checkoutParams;
    public final Activity activity;

    public CheckoutConfirmClickListener(CheckoutScreenFactory screenFactory, CheckoutParams checkoutParams, Activity activity) {
        this.screenFactory = screenFactory;
        this.checkoutParams = checkoutParams;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // With a null activity the click does nothing; the button passed in as which is never
        // checked.
        if (this.activity != null) {
            this.activity.finish();
        }
    }
}
