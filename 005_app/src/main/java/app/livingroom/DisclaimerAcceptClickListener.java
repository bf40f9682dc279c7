package app.livingroom;

import android.view.View;

/**
 * Accepts the form's custom disclaimer: a form selling a product goes on to checkout, any other
 * form is submitted.
 */
public final class DisclaimerAcceptClickListener implements View.OnClickListener {
    public final LeadGenFormView formView;

    public DisclaimerAcceptClickListener(LeadGenFormView formView) {
        this.formView = formView;
    }

    @Override
    public final void onClick(View view) {
        if (this.formView.deferredAction.checkoutProduct != null) {
            LeadGenFormView.launchCheckout(this.formView);
        } else {
            LeadGenFormView.submitForm(this.formView);
        }
    }
}
