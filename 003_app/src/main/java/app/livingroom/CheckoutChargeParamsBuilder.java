package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableList;

/** The values of one charge request, filled in one by one before the charge params are made. */
public final class CheckoutChargeParamsBuilder {
    public final PaymentsLoggingSessionData loggingSessionData;
    public final String sessionId;
    public final PaymentItemType paymentItemType;
    public String receiverId;
    public String requestId;
    public String paymentToken;
    public String orderId;
    public String sellerId;
    public ObjectNode extraData;
    public String securityPin;
    public String biometricNonce;
    public String clientAuthToken;
    public String emailContactInfoId;
    public String phoneContactInfoId;
    public String contactName;
    public PaymentMethod paymentMethod;
    public Object paymentMethodData;
    public String mailingAddressId;
    public String shippingOptionId;
    public CurrencyAmount amount;
    public String memo;
    public String couponCode;
    /** The chosen options, each as its option id and the ids of the choices picked. */
    public ImmutableList checkoutOptions = ImmutableList.of();

    public CheckoutChargeParamsBuilder(PaymentsLoggingSessionData loggingSessionData, String sessionId, PaymentItemType paymentItemType) {
        this.loggingSessionData = loggingSessionData;
        this.sessionId = sessionId;
        this.paymentItemType = paymentItemType;
    }
}
