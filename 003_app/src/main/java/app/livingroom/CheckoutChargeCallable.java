/*
 * Builds the input for a checkout charge mutation from the checkout state held in a
 * CheckoutChargeContext, runs it through the context's GraphQLRunner when call() executes, and
 * returns the mutation's result. The input always carries the logging session id, the payment
 * session id and token, and the total amount. A payment token, security PIN, biometric nonce or
 * client auth token is added only when that string is non-empty. One of two branches then fills
 * the payment method, contact, address, shipping and product fields: one is driven by the screen
 * components of CheckoutInformation, the other by the checkoutComponents list.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.graphql.enums.GraphQLPaymentSubscriptionTrialType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.payments.checkout.configuration.model.CheckoutEmailOptIn;
import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.configuration.model.ContactInformationScreenComponent;
import com.facebook.payments.checkout.configuration.model.EmailOptInScreenComponent;
import com.facebook.payments.checkout.configuration.model.FreeTrialScreenComponent;
import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.CheckoutProduct;
import com.facebook.payments.checkout.model.PaymentsSessionData;
import com.facebook.payments.checkout.model.PaymentsSessionStatusData;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingOption;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each call() builds a fresh input from whatever the context holds at that moment, so checkout
 * data changed after construction is still picked up.
 */
public final class CheckoutChargeCallable implements Callable {
    /**
     * Supplies everything call() reads: the runner, query config, params builder, checkout data
     * and session status; the reference is stored as given, not copied.
     */
    public final CheckoutChargeContext checkoutContext;

    @Override
    public final Object call() {
        CheckoutChargeContext checkoutContext = this.checkoutContext;
        GraphQLRunner graphQLRunner = checkoutContext.graphQLRunner;
        QueryConfig queryConfig = checkoutContext.queryConfig;
        CheckoutParamsBuilder checkoutParamsBuilder = checkoutContext.checkoutParamsBuilder;
        SimpleCheckoutData simpleCheckoutData = checkoutContext.simpleCheckoutData;
        PaymentsSessionStatusData paymentsSessionStatusData = checkoutContext.paymentsSessionStatusData;
        // The numeric arguments here and below select fields of the generated input classes, so
        // changing a number writes a different field.
        GQLCallInputCInputShape1S0000000 callInput = new GQLCallInputCInputShape1S0000000(96);
        callInput.setStringField(simpleCheckoutData.getAnalyticsParams().loggingSessionData.sessionId, 124);
        // No null check on the session data, so a null sessionData throws NullPointerException
        // before any mutation is sent.
        PaymentsSessionData paymentsSessionData = paymentsSessionStatusData.sessionData;
        callInput.setStringField(paymentsSessionData.paymentSessionId, 165);
        callInput.setStringField(paymentsSessionData.paymentSessionToken, 166);
        ((GraphQlCallInput) callInput).setInput("total_payment_amount", CheckoutParamsBuilder.toAmountInput(simpleCheckoutData));
        // The order id is sent only when non-empty; in the else branch it is later overwritten
        // with null whenever product inputs are sent.
        if (!StringUtil.isNullOrEmpty(simpleCheckoutData.getCheckoutCommonParams().getOrderId())) {
            callInput.setStringField(simpleCheckoutData.getCheckoutCommonParams().getOrderId(), 164);
        }
        // The token, PIN, nonce and auth token are each wrapped in their own nested input of the
        // same shape, with the string stored under the same key.
        String paymentToken = CheckoutParamsBuilder.getPaymentToken(checkoutParamsBuilder, simpleCheckoutData);
        if (!StringUtil.isNullOrEmpty(paymentToken)) {
            GQLCallInputCInputShape0S0000000 paymentTokenInput = new GQLCallInputCInputShape0S0000000(285);
            paymentTokenInput.setStringField(paymentToken, 126);
            callInput.setActionField(paymentTokenInput, 12);
        }
        String securityPin = simpleCheckoutData.securityPin;
        if (!StringUtil.isNullOrEmpty(securityPin)) {
            GQLCallInputCInputShape0S0000000 securityPinInput = new GQLCallInputCInputShape0S0000000(285);
            securityPinInput.setStringField(securityPin, 126);
            ((GraphQlCallInput) callInput).setInput("security_pin", securityPinInput);
        }
        // With a biometric nonce, the device id is added only when the feature config enables it.
        // With a client auth token, the device id is always added, together with the package name
        // of a Context taken from the ServiceLocator.
        if (!StringUtil.isNullOrEmpty(simpleCheckoutData.biometricNonce)) {
            if (checkoutParamsBuilder.featureConfig.isBiometricDeviceIdEnabled()) {
                callInput.setStringField(checkoutParamsBuilder.deviceIdProvider.getDeviceId(), 218);
            }
            GQLCallInputCInputShape0S0000000 biometricNonceInput = new GQLCallInputCInputShape0S0000000(285);
            biometricNonceInput.setStringField(simpleCheckoutData.biometricNonce, 126);
            ((GraphQlCallInput) callInput).setInput("security_biometric_nonce", biometricNonceInput);
        }
        if (!StringUtil.isNullOrEmpty(simpleCheckoutData.clientAuthToken)) {
            ((GraphQlCallInput) callInput).setString("security_app_id", ((Context) ServiceLocator.getInstance(0, 41360, checkoutParamsBuilder.injectionContext)).getPackageName());
            callInput.setStringField(checkoutParamsBuilder.deviceIdProvider.getDeviceId(), 218);
            GQLCallInputCInputShape0S0000000 clientAuthTokenInput = new GQLCallInputCInputShape0S0000000(285);
            clientAuthTokenInput.setStringField(simpleCheckoutData.clientAuthToken, 126);
            ((GraphQlCallInput) callInput).setInput("client_auth_token", clientAuthTokenInput);
        }
        // When checkout flags are enabled, CheckoutIdUtil.prepareCheckoutData runs on the checkout
        // data before any of the fields below are read from it.
        if (simpleCheckoutData.getCheckoutCommonParams().getCheckoutFlags().enabled) {
            CheckoutIdUtil.prepareCheckoutData(simpleCheckoutData);
        }
        // The whole extraData object is sent as one JSON string produced by toString(), not as
        // structured input.
        if (simpleCheckoutData.getCheckoutCommonParams().extraData != null) {
            ((GraphQlCallInput) callInput).setString("extra_data_json", simpleCheckoutData.getCheckoutCommonParams().extraData.toString());
        }
        // This branch is chosen by usesCheckoutInformation. The controller instead chooses its
        // branch from the feature config for the payment item type.
        if (simpleCheckoutData.getCheckoutCommonParams().usesCheckoutInformation()) {
            CheckoutInformation checkoutInformation = simpleCheckoutData.getCheckoutCommonParams().getCheckoutInformation();
            simpleCheckoutData.getCheckoutCommonParams();
            ImmutableList immutableList = checkoutInformation.screenComponentTypes;
            ImmutableList.Builder builder = ImmutableList.builder();
            // This list is reached through checkoutParams.getCommonParams(), not through
            // getCheckoutCommonParams(). A null paymentMethodsScreenComponent throws
            // NullPointerException here.
            ImmutableList paymentMethodComponents = simpleCheckoutData.checkoutParams.getCommonParams().getCheckoutInformation().paymentMethodsScreenComponent.paymentMethods;
            GQLCallInputCInputShape0S0000000 paymentMethodInput = new GQLCallInputCInputShape0S0000000(86);
            paymentMethodInput.setObjectField(CheckoutParamsBuilder.toAmountInput(simpleCheckoutData), 33);
            Iterator it = paymentMethodComponents.iterator();
            PaymentMethodComponentData paymentMethodComponentData;
            // the first selected payment method component is the one charged
            do {
                // If no component is selected, including when the list is empty, the call fails
                // with IllegalArgumentException and no mutation runs. For example, with [A
                // unselected, B selected, C selected], the loop stops at B.
                if (!it.hasNext()) {
                    throw new IllegalArgumentException("No Payment Method is selected!");
                }
                paymentMethodComponentData = (PaymentMethodComponentData) it.next();
            } while (!paymentMethodComponentData.isSelected);
            PaymentOption paymentOption = paymentMethodComponentData.paymentMethod;
            // The id is normalized by CheckoutIdUtil before it is sent. addPaymentMethodExtras may
            // then add more fields to this same payment method input.
            paymentMethodInput.setStringField(CheckoutIdUtil.normalizeId(paymentOption.getId()), 33);
            paymentMethodInput.setStringField(PaymentMethodType.toTypeName(paymentOption.getPaymentOptionType()), 34);
            CheckoutParamsBuilder.addPaymentMethodExtras(paymentOption, paymentMethodInput);
            builder.add((Object) paymentMethodInput);
            // The payment method list always holds exactly one entry, the selected component.
            callInput.setListField(builder.build(), 4);
            ArrayList arrayList = new ArrayList();
            // Contact types come only from the contact screen component. If that component is
            // absent, the list stays empty and no contact ids are sent, even when CONTACT_INFO is
            // among the screen components.
            ContactInformationScreenComponent contactInformationScreenComponent = null;
            if (checkoutInformation != null) {
                contactInformationScreenComponent = checkoutInformation.contactInformationScreenComponent;
            }
            if (contactInformationScreenComponent != null) {
                arrayList.addAll(contactInformationScreenComponent.contactInfoTypes);
            }
            // Each selection is read with Optional.get(), so a listed component or type with
            // nothing selected throws instead of being skipped.
            if (immutableList.contains(GraphQLPaymentCheckoutScreenComponentType.CONTACT_INFO)) {
                if (arrayList.contains(ContactInfoType.EMAIL)) {
                    callInput.setStringField(((ContactInfo) simpleCheckoutData.selectedEmailContactInfo.get()).getId(), 66);
                }
                if (arrayList.contains(ContactInfoType.PHONE_NUMBER)) {
                    callInput.setStringField(((ContactInfo) simpleCheckoutData.selectedPhoneContactInfo.get()).getId(), 44);
                }
                if (arrayList.contains(ContactInfoType.NAME)) {
                    callInput.setStringField(simpleCheckoutData.nameContactInfo.getDisplayValue(), 43);
                }
            }
            if (immutableList.contains(GraphQLPaymentCheckoutScreenComponentType.SHIPPING_ADDRESSES)) {
                callInput.setStringField(((MailingAddress) simpleCheckoutData.selectedMailingAddress.get()).getId(), 125);
            }
            if (immutableList.contains(GraphQLPaymentCheckoutScreenComponentType.DELIVERY_OPTIONS)) {
                callInput.setStringField(((ShippingOption) simpleCheckoutData.selectedShippingOption.get()).getId(), 225);
            }
            // Coupon and products are sent whenever they are present, without checking the screen
            // component list; the else branch gates the coupon on COUPON_CODE.
            if (!StringUtil.isNullOrEmpty(simpleCheckoutData.couponCode)) {
                callInput.setStringField(simpleCheckoutData.couponCode, 54);
            }
            if (simpleCheckoutData.getCheckoutCommonParams().getCheckoutProducts() != null) {
                callInput.setListField(CheckoutParamsBuilder.toProductInputs(simpleCheckoutData.getCheckoutCommonParams().getCheckoutProducts()), 13);
            }
            // Opt-in and trial fields need their screen components. assertNotNull guards each link
            // of the chain, and a null trial type is simply left out. The trial type is sent as
            // its enum name().
            if (immutableList.contains(GraphQLPaymentCheckoutScreenComponentType.USER_INFO_OPT_IN)) {
                Assertions.assertNotNull(checkoutInformation);
                EmailOptInScreenComponent emailOptInScreenComponent = checkoutInformation.emailOptInScreenComponent;
                Assertions.assertNotNull(emailOptInScreenComponent);
                CheckoutEmailOptIn checkoutEmailOptIn = emailOptInScreenComponent.emailOptIn;
                Assertions.assertNotNull(checkoutEmailOptIn);
                ((GraphQlCallInput) callInput).setBoolean("email_opt_in", checkoutEmailOptIn.optedIn);
            }
            if (immutableList.contains(GraphQLPaymentCheckoutScreenComponentType.FREE_TRIAL)) {
                Assertions.assertNotNull(checkoutInformation);
                FreeTrialScreenComponent freeTrialScreenComponent = checkoutInformation.freeTrialScreenComponent;
                Assertions.assertNotNull(freeTrialScreenComponent);
                GraphQLPaymentSubscriptionTrialType graphQLPaymentSubscriptionTrialType = freeTrialScreenComponent.trialType;
                if (graphQLPaymentSubscriptionTrialType != null) {
                    ((GraphQlCallInput) callInput).setString("trial_type", graphQLPaymentSubscriptionTrialType.name());
                }
            }
        } else {
            // This branch works from the checkoutComponents and contactInfoTypes lists on
            // CheckoutCommonParams.
            CheckoutCommonParams checkoutCommonParams = simpleCheckoutData.getCheckoutCommonParams();
            ImmutableList checkoutComponents = checkoutCommonParams.checkoutComponents;
            ImmutableList.Builder builder2 = ImmutableList.builder();
            // A selected payment method is required here; an absent Optional throws. The amount
            // and extras are set as in the other branch.
            PaymentMethod paymentMethod = (PaymentMethod) simpleCheckoutData.selectedPaymentMethod.get();
            String typeName = PaymentMethodType.toTypeName(paymentMethod.getPaymentMethodType());
            GQLCallInputCInputShape0S0000000 paymentMethodInput = new GQLCallInputCInputShape0S0000000(86);
            paymentMethodInput.setStringField(CheckoutIdUtil.normalizeId(paymentMethod.getId()), 33);
            paymentMethodInput.setStringField(typeName, 34);
            paymentMethodInput.setObjectField(CheckoutParamsBuilder.toAmountInput(simpleCheckoutData), 33);
            CheckoutParamsBuilder.addPaymentMethodExtras(paymentMethod, paymentMethodInput);
            builder2.add((Object) paymentMethodInput);
            callInput.setListField(builder2.build(), 4);
            // Here the name depends on CONTACT_NAME, separately from CONTACT_INFO. The other
            // branch treats NAME as one of the contact info types.
            if (checkoutComponents.contains(CheckoutComponentType.CONTACT_NAME)) {
                callInput.setStringField(simpleCheckoutData.nameContactInfo.getDisplayValue(), 43);
            }
            if (checkoutComponents.contains(CheckoutComponentType.CONTACT_INFO)) {
                if (checkoutCommonParams.contactInfoTypes.contains(ContactInfoType.EMAIL)) {
                    callInput.setStringField(((ContactInfo) simpleCheckoutData.selectedEmailContactInfo.get()).getId(), 66);
                }
                if (checkoutCommonParams.contactInfoTypes.contains(ContactInfoType.PHONE_NUMBER)) {
                    callInput.setStringField(((ContactInfo) simpleCheckoutData.selectedPhoneContactInfo.get()).getId(), 44);
                }
            }
            if (checkoutCommonParams.checkoutComponents.contains(CheckoutComponentType.MAILING_ADDRESS)) {
                callInput.setStringField(((MailingAddress) simpleCheckoutData.selectedMailingAddress.get()).getId(), 125);
            }
            if (checkoutCommonParams.checkoutComponents.contains(CheckoutComponentType.SHIPPING_OPTION)) {
                callInput.setStringField(((ShippingOption) simpleCheckoutData.selectedShippingOption.get()).getId(), 225);
            }
            if (checkoutCommonParams.checkoutComponents.contains(CheckoutComponentType.CHECKOUT_OPTIONS)) {
                // The null builder and the mutation input tell applyCheckoutOptions to write into
                // the call input; the controller passes the arguments the other way round.
                CheckoutParamsBuilder.applyCheckoutOptions(simpleCheckoutData, null, callInput);
            }
            if (checkoutCommonParams.checkoutComponents.contains(CheckoutComponentType.COUPON_CODE)) {
                // When COUPON_CODE is listed, the coupon code is set as is, even if it is null or
                // empty.
                callInput.setStringField(simpleCheckoutData.couponCode, 54);
            }
            ImmutableList products = null;
            // The total, its amount and its currency must be non-null. They are checked before the
            // switch because one case builds a product from them.
            CurrencyAmount totalAmount = CheckoutAmountUtil.getTotalAmount(simpleCheckoutData);
            Preconditions.checkNotNull(totalAmount);
            Preconditions.checkNotNull(totalAmount.amount);
            Preconditions.checkNotNull(totalAmount.currency);
            // cases are ordinals of PaymentItemType
            switch (simpleCheckoutData.getCheckoutCommonParams().getPaymentItemType().ordinal()) {
                // This item type sends the products already held on coreParams as they are.
                case 7:
                    products = simpleCheckoutData.getCheckoutCommonParams().coreParams.getCheckoutProducts();
                    break;
                // This item type sends one product priced at the whole total, with the order id as
                // product id and quantity 1. For example, an amount printing as 12.50 in USD with
                // order 42 gives the product ("12.50", USD, "42", 1). The order id must be
                // non-null.
                case 21:
                    Preconditions.checkNotNull(simpleCheckoutData.getCheckoutCommonParams().coreParams.getOrderId());
                    CheckoutProductInfo productInfo = CheckoutProduct.createBuilder(totalAmount.amount.toString(), totalAmount.currency, simpleCheckoutData.getCheckoutCommonParams().coreParams.getOrderId(), 1);
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(new CheckoutProduct(productInfo));
                    products = ImmutableList.copyOf(arrayList2);
                    break;
                // Any other item type reads a JSON array from extraData. Each element needs a
                // price object with amount and currency, plus product_id and quantity; quantity
                // defaults to 0. An element without price throws NullPointerException. A missing
                // or non-array node gives an empty list.
                default:
                    ArrayList arrayList3 = new ArrayList();
                    JsonNode jsonNode = simpleCheckoutData.getCheckoutCommonParams().extraData == null ? null : simpleCheckoutData.getCheckoutCommonParams().extraData.get(StringConstants2.getString(192));
                    if (jsonNode != null && jsonNode.isArray()) {
                        Iterator it3 = jsonNode.iterator();
                        while (it3.hasNext()) {
                            JsonNode productNode = (JsonNode) it3.next();
                            JsonNode priceNode = productNode.get("price");
                            CheckoutProductInfo parsedProductInfo = CheckoutProduct.createBuilder(JsonUtil2.getString(priceNode.get("amount")), JsonUtil2.getString(priceNode.get("currency")), JsonUtil2.getString(productNode.get("product_id")), JsonUtil2.getInt(productNode.get("quantity"), 0));
                            arrayList3.add(new CheckoutProduct(parsedProductInfo));
                        }
                    }
                    products = ImmutableList.copyOf(arrayList3);
                    break;
            }
            // Products are sent only when the converted list is non-empty. In that case the order
            // id field is set to null, so products take its place.
            List productInputs = CheckoutParamsBuilder.toProductInputs(products);
            if (!productInputs.isEmpty()) {
                callInput.setListField(productInputs, 13);
                callInput.setStringField(null, 164);
            }
        }
        // The mutation runs on the calling thread, and its result is returned as the call() value.
        // Exceptions from the runner propagate to the caller.
        return (GSTModelShape1S0000000) graphQLRunner.runMutation(queryConfig, callInput);
    }

    /**
     * The constructor only stores the context; nothing is read until call().
     */
    public CheckoutChargeCallable(CheckoutChargeContext checkoutContext) {
        this.checkoutContext = checkoutContext;
    }
}
