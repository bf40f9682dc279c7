package app.livingroom;

import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;

/** Submits the lead-gen form once its product is paid for; a cancelled checkout leaves the form as it was. */
public final class CheckoutResultListener implements CheckoutCallback {
    public final LeadGenFormView formView;

    public CheckoutResultListener(LeadGenFormView formView) {
        this.formView = formView;
    }

    @Override
    public final void onSuccess(SimpleSendPaymentCheckoutResult result) {
        formView.logger.logEvent("cta_lead_gen_checkout_success");
        LeadGenFormView.submitForm(formView);
    }

    @Override
    public final void onCancel() {
        formView.logger.logEvent("cta_lead_gen_checkout_cancel");
    }
}
