package app.livingroom;

import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.shipping.model.ShippingParams;

/** Makes the params of a checkout's shipping address screens from its checkout data. */
public final class ShippingParamsHelper {
    private final ShippingParamsBuilder builder = new ShippingParamsBuilder();

    /** Every kind of checkout builds its shipping params the same way. */
    public final ShippingParamsHelper forCheckoutType(CheckoutType checkoutType) {
        return this;
    }

    public final ShippingParams buildShippingParams(SimpleCheckoutData data, Integer headerMediaType, PaymentsFlowStep flowStep) {
        return this.builder.build(data, headerMediaType, flowStep);
    }
}
