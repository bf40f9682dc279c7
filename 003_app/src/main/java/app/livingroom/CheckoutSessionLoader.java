/*
 * Builds a GraphQL checkout-session request from SimpleCheckoutData and starts it through
 * ApiClient. Each call first cancels a still-pending earlier request, so only the latest one stays
 * active. The input carries the order, receiver and session ids, the product list, every present
 * selection (shipping, address, contact, name) and, for a known payment method, one payment
 * credential. The returned future is also kept in pendingRequest. Its result goes to
 * SessionResultCallback on apiClient's callback executor, with a SessionCallbackListener bound to
 * this loader.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.common.locale.LocaleMember;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.payments.checkout.model.CheckoutProduct;
import com.facebook.payments.checkout.model.PaymentsSessionData;
import com.facebook.payments.checkout.model.PaymentsSessionStatusData;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.paymentmethods.model.AltPayPaymentMethod;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingOption;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Fetches the session data from the server.
 */
@ContextScoped
public final class CheckoutSessionLoader {
    /**
     * The future from the latest fetchSession; the next call cancels it if it is still pending.
     */
    private ListenableFuture pendingRequest;

    public final PaymentFlowLogger loggingHelper;
    private final SessionFieldsBuilder sessionFieldsBuilder;
    private final ApiClient apiClient;
    public final SessionDataProvider sessionDataProvider;
    public SessionStore sessionStore;

    public static ContextScopedInjection serviceLocator;
    public static ScopedInstanceHolder instanceHolder;
    /** The selections the server session last confirmed; empty until the first load succeeds. */
    public SessionSnapshot sessionSnapshot = new SessionSnapshot(null);
    public CheckoutReloadCallback loadCallback;

    public CheckoutSessionLoader(InjectorLike injector) {
        this.loggingHelper = PaymentFlowLogger.getInstance(injector);
        this.sessionFieldsBuilder = new SessionFieldsBuilder(injector);
        this.apiClient = new ApiClient(injector);
        this.sessionDataProvider = SessionDataProvider.getInstance(injector);
        this.sessionStore = SessionStore.getInstance(injector);
    }

    public final ListenableFuture fetchSession(SimpleCheckoutData checkoutData) {
        // Fails with NullPointerException before any request is built if the data or its receiver
        // id is null.
        Preconditions.checkNotNull(checkoutData);
        Preconditions.checkNotNull(checkoutData.getCheckoutDetails().getReceiverId());

        Preconditions.checkNotNull(this.sessionStore);
        // cancel(true) may interrupt the earlier request, which the new one supersedes.
        if (FutureHelper.isPending(this.pendingRequest)) {
            this.pendingRequest.cancel(true);
        }

        ApiClient apiClient = this.apiClient;
        SessionFieldsBuilder sessionFieldsBuilder = this.sessionFieldsBuilder;

        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(55);

        // Optional fields are set only when present; absent ones are left out of the input
        // entirely.
        if (checkoutData.getCheckoutDetails().getOrderId() != null) {
            input.setStringField(checkoutData.getCheckoutDetails().getOrderId(), 153);
        }
        Preconditions.checkNotNull(checkoutData.getCheckoutDetails().getReceiverId());
        input.setStringField(checkoutData.getCheckoutDetails().getReceiverId(), 200);
        input.setStringField(checkoutData.getSessionContext().loggingSessionData.sessionId, 124);
        input.setStringField(checkoutData.getCheckoutDetails().getPaymentItemType().mValue, 166);
        // Each product becomes a nested object holding its quantity, a price object (amount and
        // currency) and its product id. A null product list still sets an empty list.
        ImmutableList products = checkoutData.getCheckoutDetails().getProducts();
        ArrayList list = new ArrayList();
        if (products != null) {
            Iterator<CheckoutProduct> it = products.iterator();
            while (it.hasNext()) {
                CheckoutProduct product = it.next();
                GQLCallInputCInputShape0S0000000 sessionProductData = new GQLCallInputCInputShape0S0000000(74);
                sessionProductData.setIntegerField(product.quantity, 18);
                GQLCallInputCInputShape0S0000000 sessionPriceData = new GQLCallInputCInputShape0S0000000(91);
                sessionPriceData.setStringField(product.amount, 35);
                sessionPriceData.setStringField(product.currency, 4);
                sessionProductData.setObjectField(sessionPriceData, 34);
                sessionProductData.setStringField(product.productId, 103);
                list.add(sessionProductData);
            }
        }
        input.setListField(list, 13);

        input.setStringField(sessionFieldsBuilder.sessionIdProvider.getSessionId(), 211);
        PaymentsSessionStatusData paymentsSessionStatusData = checkoutData.sessionStatus;
        PaymentsSessionData paymentsSessionData;

        // The payment session id is sent only when both sessionStatus and its session data are
        // non-null.
        if (paymentsSessionStatusData != null) {
            paymentsSessionData = paymentsSessionStatusData.sessionData;
        } else {
            paymentsSessionData = null;
        }
        if (paymentsSessionData != null) {
            input.setStringField(paymentsSessionData.paymentSessionId, 165);
        }
        String str = checkoutData.referenceId;
        if (str != null) {
            input.setStringField(str, 54);
        }
        if (checkoutData.getCheckoutDetails().checkoutMode != null) {
            input.setStringField(checkoutData.getCheckoutDetails().checkoutMode.toString(), 87);
        }
        // Each Optional selection is checked for both a null Optional and an absent value before
        // its id is read.
        Optional shippingOption = checkoutData.selectedShippingOption;
        if (shippingOption != null && shippingOption.isPresent()) {
            input.setString("selected_delivery_option_id", ((ShippingOption) shippingOption.get()).getId());
        }
        Optional shippingAddress = checkoutData.selectedMailingAddress;
        if (shippingAddress != null && shippingAddress.isPresent()) {
            input.setString("selected_shipping_address_id", ((MailingAddress) shippingAddress.get()).getId());
        }
        ContactInfo contactInfo = checkoutData.nameContactInfo;
        if (contactInfo != null) {
            input.setStringField(contactInfo.getDisplayValue(), 43);
        }
        Optional contactEmail = checkoutData.selectedEmailContactInfo;
        if (contactEmail != null && contactEmail.isPresent()) {
            input.setString("selected_contact_email_id", ((ContactInfo) contactEmail.get()).getId());
        }
        Optional contactPhone = checkoutData.selectedPhoneContactInfo;
        if (contactPhone != null && contactPhone.isPresent()) {
            input.setString("selected_contact_phone_id", ((ContactInfo) contactPhone.get()).getId());
        }
        PaymentMethodKind paymentMethod = checkoutData.paymentMethod;
        // A null payment method, or UNKNOWN of either kind, omits selected_payment_credentials
        // altogether.
        if (!(paymentMethod == null || paymentMethod == PaymentMethodType.UNKNOWN || paymentMethod == PaymentMethodCategory.UNKNOWN)) {
            ArrayList arrayList = new ArrayList();
            GQLCallInputCInputShape0S0000000 sessionCredentialData = new GQLCallInputCInputShape0S0000000(73);
            sessionCredentialData.setStringField(PaymentMethodType.toValue(paymentMethod), 34);
            LocaleMember localeMember = checkoutData.country;
            if (localeMember != null) {
                sessionCredentialData.setString("billing_country", localeMember.getCountryCode());
            }
            // ALT_PAY requires altPayMethod to be non-null and present. Its paymentCode goes
            // through Integer.parseInt, so a non-numeric code throws NumberFormatException.
            if (paymentMethod == PaymentMethodType.ALT_PAY) {
                Optional optional = checkoutData.altPayMethod;
                Preconditions.checkNotNull(optional);
                AltPayPaymentMethod altPayPaymentMethod = (AltPayPaymentMethod) optional.get();
                GQLCallInputCInputShape0S0000000 sessionAltPayCredentialData = new GQLCallInputCInputShape0S0000000(85);
                sessionAltPayCredentialData.setStringField(altPayPaymentMethod.altPayInfo.paymentType, 93);
                sessionAltPayCredentialData.setIntegerField(Integer.parseInt(altPayPaymentMethod.altPayInfo.paymentCode), 17);
                sessionCredentialData.setObjectField(sessionAltPayCredentialData, 0);
            } else if (paymentMethod instanceof PaymentMethodType) {
                Iterator<PaymentMethodComponentData> it = checkoutData.getCheckoutDetails().paymentsComponent.getComponentData().paymentMethodsSection.components.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        str = null;
                        break;
                    }
                    PaymentMethodComponentData next = it.next();
                    if (next.isSelected) {
                        str = PaymentCredentialMapper.toCredentialId(next.paymentMethod.getId());
                        break;
                    }
                }
                if (str == null) {
                    throw new UnsupportedOperationException("No payment method is selected!");
                }
                sessionCredentialData.setStringField(str, 33);
            }
            arrayList.add(sessionCredentialData);
            input.setList("selected_payment_credentials", arrayList);
        }

        // The listener is bound to this loader and receives the outcome through
        // SessionResultCallback.
        SessionCallbackListener sessionCallbackListener = new SessionCallbackListener(this);
        PaymentsLoggingSessionData paymentsLoggingSessionData = checkoutData.getSessionContext().loggingSessionData;

        String paymentItemType = checkoutData.getCheckoutDetails().getPaymentItemType().mValue;
        String receiverId = checkoutData.getCheckoutDetails().getReceiverId();

        CheckoutSessionQuery query = new CheckoutSessionQuery();

        // The query carries the input object plus the payment item type and receiver id as
        // separate variables.
        query.addInput("input", input);

        query.addString("payment_item", paymentItemType);
        query.addString("receiver_id", receiverId);
        GraphQLRequest request = GraphQLRequestFactory.createRequest(query);

        // The init event is logged before the request executes.
        apiClient.loggingHelper.logEvent(paymentsLoggingSessionData, PaymentsFlowStep.CHECKOUT_INFORMATION, "payflows_api_init");

        ListenableFuture future = apiClient.requestBuilder.execute(request);

        FutureCallbacks.addCallback(future, new SessionResultCallback(apiClient, paymentsLoggingSessionData, sessionCallbackListener, paymentItemType), apiClient.callbackExecutor);

        // Stored so the next call can cancel it while it is still pending.
        pendingRequest = future;

        return future;
    }
}
