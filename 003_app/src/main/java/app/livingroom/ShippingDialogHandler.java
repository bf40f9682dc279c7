package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.payments.shipping.form.ShippingAddressActivity;

/**
 * Hosts the shipping address form in its activity: the form's title goes to the title bar, and
 * the continue button, when there is one, is disabled while the form works.
 */
public final class ShippingDialogHandler implements ShippingFormCallback {
    public final ShippingAddressActivity activity;

    public ShippingDialogHandler(ShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setTitle(String title) {
        ShippingController controller = this.activity.shippingController;
        controller.titleBar.setTitle(title, controller.params.getCommonParams().paymentsDecoratorParams.paymentsTitleBarStyle);
    }

    @Override
    public void setProgressState(ProgressVisibility progressVisibility) {
        if (this.activity.continueButton != null) {
            this.activity.continueButton.setEnabled(progressVisibility == ProgressVisibility.HIDDEN);
        }
    }

    /** The form's result closes the screen with it. */
    @Override
    public void onResult(Intent result) {
        this.activity.setResult(Activity.RESULT_OK, result);
        this.activity.finish();
    }

    /** A failed form leaves the screen open, with the continue button usable again. */
    @Override
    public void onError(Throwable error) {
        setProgressState(ProgressVisibility.HIDDEN);
    }
}
