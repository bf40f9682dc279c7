package app.livingroom;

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
}
