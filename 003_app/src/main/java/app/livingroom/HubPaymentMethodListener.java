/*
 * Receives payment-method picks from hub sections and acts only when a payment method id is
 * selected. For that case it asks PaymentMethodIntents for an intent and, when one is returned,
 * starts it for a result from the hub fragment. New card, new PayPal and component events are
 * ignored.
 */
package app.livingroom;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.payments.paymentmethods.model.NewPayPalOption;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;

public final class HubPaymentMethodListener implements PaymentMethodSelectionListener {
    public final HubFragment hubFragment;

    public HubPaymentMethodListener(HubFragment hubFragment) {
        this.hubFragment = hubFragment;
    }

    @Override
    public final void onNewCreditCardSelected(NewCreditCardOption newCreditCardOption) {
    }

    @Override
    public final void onNewPayPalSelected(NewPayPalOption newPayPalOption) {
    }

    @Override
    public final void onComponentSelected(PaymentMethodComponentData paymentMethodComponentData) {
    }

    @Override
    public final void onComponentUpdated(PaymentMethodComponentData paymentMethodComponentData) {
    }

    @Override
    public final void onPaymentMethodIdSelected(String str) {
        // The intent is built from the fragment's current context and the selected id.
        Intent createIntent = PaymentMethodIntents.createIntent(((Fragment) this.hubFragment).getContext(), str);
        // A null intent launches nothing. Otherwise results return to the hub fragment under
        // request code 4.
        if (createIntent != null) {
            IntentLauncher.startForResult(createIntent, 4, this.hubFragment);
        }
    }
}
