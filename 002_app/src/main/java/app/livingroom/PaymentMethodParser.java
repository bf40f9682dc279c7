/*
 * A contract for turning a JSON node into a PaymentMethod, paired with the PaymentMethodType the
 * parser handles.
 */
package app.livingroom;

import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.fasterxml.jackson.databind.JsonNode;

public interface PaymentMethodParser {
    PaymentMethodType getType();
    PaymentMethod parsePaymentMethod(JsonNode node);
}
