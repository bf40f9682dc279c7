package app.livingroom;

import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingCommonParams;
import com.facebook.payments.shipping.model.ShippingParams;
import com.facebook.payments.shipping.model.ShippingStyle;

/**
 * Makes the params of a checkout's shipping address screen from its checkout data: the checkout's
 * look and logging session, and the address already selected, if any.
 */
public class ShippingParamsBuilder {
    public ShippingParams build(SimpleCheckoutData data, Integer headerMediaType, PaymentsFlowStep flowStep) {
        CheckoutCommonParams params = data.getCheckoutDetails();
        MailingAddress selected = data.selectedMailingAddress != null && data.selectedMailingAddress.isPresent()
                ? (MailingAddress) data.selectedMailingAddress.get() : null;
        return new ShippingCommonParams(ShippingStyle.SIMPLE, params.getDecoratorParams(), PaymentsFormDecoratorParams.create(headerMediaType),
                selected, null, null, params.getPaymentItemType(), flowStep, data.getAnalyticsParams().loggingSessionData);
    }
}
