/*
 * Handles the dialog button that leaves PIN reset. It logs a LEAVE_RESET_PIN click event and then
 * asks the enclosing PaymentPinV2Fragment to exit the flow.
 */
package app.livingroom;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.facebook.payments.logging.PaymentsFlowStep;

public final class PinResetDialogClickListener implements DialogInterface.OnClickListener {
    public final PinFragment pinFragment;

    public PinResetDialogClickListener(PinFragment pinFragment) {
        this.pinFragment = pinFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PinFragment fragment = this.pinFragment;
        ((PaymentFlowLogger) ServiceLocator.getInstance(2, 33699, fragment.injector)).logEvent(fragment.flowData.sessionData, PaymentsFlowStep.LEAVE_RESET_PIN, "payflows_click");
        Fragment hostFragment = this.pinFragment;
        PaymentPinV2Fragment paymentPinV2Fragment = null;
        // The enclosing PaymentPinV2Fragment is looked for first in A0O and then in A0t(). The
        // first one of that type is used.
        Fragment parentFragment = hostFragment.A0O;
        if (parentFragment instanceof PaymentPinV2Fragment) {
            paymentPinV2Fragment = (PaymentPinV2Fragment) parentFragment;
        } else if ((Object) hostFragment.A0t() instanceof PaymentPinV2Fragment) {
            paymentPinV2Fragment = (PaymentPinV2Fragment) (Object) hostFragment.A0t();
        }
        // If neither holds a PaymentPinV2Fragment, the event is still logged but the flow does not
        // exit.
        if (paymentPinV2Fragment != null) {
            paymentPinV2Fragment.exitFlow();
        }
    }
}
