package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.payments.checkout.model.CheckoutProduct;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Turns checkout data into the inputs of the charge: amounts, products, payment token and options. */
public final class CheckoutParamsBuilder {
    public final InjectorLike injectionContext;
    public final PaymentsFeatureConfig featureConfig;
    public final DeviceIdProvider deviceIdProvider;

    public CheckoutParamsBuilder(InjectorLike injector) {
        this.injectionContext = injector;
        this.featureConfig = new PaymentsFeatureConfig((InjectorContext) injector);
        this.deviceIdProvider = DeviceIdProvider.getInstance(injector);
    }

    /** The checkout's total as an amount input; an empty input when there is no total. */
    public static GQLCallInputCInputShape0S0000000 toAmountInput(SimpleCheckoutData data) {
        GQLCallInputCInputShape0S0000000 input = new GQLCallInputCInputShape0S0000000(86);
        CurrencyAmount total = CheckoutAmountUtil.getTotalAmount(data);
        if (total != null) {
            ((GraphQlCallInput) input).put("amount", total.amount.toPlainString());
            ((GraphQlCallInput) input).put("currency", total.currency);
        }
        return input;
    }

    /** The payment token of the chosen payment method, kept in the checkout's extra data; null when none. */
    public static String getPaymentToken(CheckoutParamsBuilder builder, SimpleCheckoutData data) {
        if (data.getCheckoutCommonParams().extraData == null || !data.getCheckoutCommonParams().extraData.hasNonNull("payment_token")) {
            return null;
        }
        return data.getCheckoutCommonParams().extraData.get("payment_token").asText();
    }

    /** Adds what a payment method takes besides its id and type: for now its type's name again, as "credential_type". */
    public static void addPaymentMethodExtras(PaymentOption option, GQLCallInputCInputShape0S0000000 input) {
        Object type = option.getPaymentOptionType();
        if (type != null) {
            ((GraphQlCallInput) input).put("credential_type", PaymentMethodType.toTypeName(type));
        }
    }

    /** One product input per product, with its id, quantity, amount and currency; empty for none. */
    public static List toProductInputs(List<CheckoutProduct> products) {
        List inputs = new ArrayList();
        if (products == null) {
            return inputs;
        }
        for (CheckoutProduct product : products) {
            GQLCallInputCInputShape0S0000000 input = new GQLCallInputCInputShape0S0000000(86);
            ((GraphQlCallInput) input).put("product_id", product.productId);
            ((GraphQlCallInput) input).put("quantity", product.quantity);
            ((GraphQlCallInput) input).put("amount", product.amount);
            ((GraphQlCallInput) input).put("currency", product.currency);
            inputs.add(input);
        }
        return inputs;
    }

    /**
     * The chosen checkout options, each as its option id and the ids picked: into the charge
     * params when given, and into the mutation input when given.
     */
    public static void applyCheckoutOptions(SimpleCheckoutData data, CheckoutChargeParamsBuilder chargeParams, GQLCallInputCInputShape1S0000000 input) {
        ImmutableMap options = data.checkoutOptions;
        if (options == null) {
            return;
        }
        ImmutableList.Builder selections = ImmutableList.builder();
        for (Object entry : options.entrySet()) {
            GQLCallInputCInputShape0S0000000 selection = new GQLCallInputCInputShape0S0000000(86);
            ((GraphQlCallInput) selection).put("option_id", String.valueOf(((Map.Entry) entry).getKey()));
            ((GraphQlCallInput) selection).put("selected_option_ids", ((Map.Entry) entry).getValue());
            selections.add(selection);
        }
        if (chargeParams != null) {
            chargeParams.checkoutOptions = selections.build();
        }
        if (input != null) {
            ((GraphQlCallInput) input).put("checkout_options", selections.build());
        }
    }
}
