/*
 * Keeps a checkout order on the server in step with the buyer's choices. Each time it gets new
 * checkout data, it compares the relevant selections with the snapshot held in the shared
 * CheckoutStore. On a change it saves a new snapshot and sends an order-update GraphQL request
 * built from the params and selections. The response goes to UpdateCallback on the injected
 * executor, and the listener is told that the future has started. setListener must be called
 * before any update, because every submission calls the listener.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.paymentmethods.model.AltPayPaymentMethod;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingOption;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class CheckoutOrderUpdater implements CheckoutDataObserver {
    /**
     * The latest data given to forceUpdate or updateIfChanged. submitUpdate and addCheckoutOptions
     * read all their input from it.
     */
    public SimpleCheckoutData checkoutData;
    public PaymentsComponentCallback listener;
    /**
     * Looked up by the params' order token at the start of each submission, before the request is
     * built.
     */
    public CheckoutOrder lastOrder;
    /**
     * The most recent request. A submission cancels it if it is still pending, so this instance
     * waits on at most one update at a time.
     */
    private ListenableFuture updateFuture;
    /**
     * Snapshot of the values sent with the last change-driven update. updateIfChanged compares
     * against it and overwrites it only when it submits.
     */
    public final CheckoutStore checkoutStore;
    private final Executor executor;
    public final Context context;
    private final GraphServiceClient graphQlClient;
    private final OrderHelper orderHelper;

    /**
     * Builds the input from checkoutData, sends it and hooks up the callback. It needs
     * checkoutData and listener to be set.
     */
    private void submitUpdate() {
        this.lastOrder = this.orderHelper.getOrder(this.checkoutData.getParams().getOrderToken());
        // The older request is cancelled before the new one is built, so a slow earlier reply
        // cannot arrive after a newer one.
        if (FutureHelper.isPending(this.updateFuture)) {
            this.updateFuture.cancel(true);
        }
        GQLCallInputCInputShape1S0000000 updateOrderInput = new GQLCallInputCInputShape1S0000000(419);
        CheckoutCommonParams params = this.checkoutData.getParams();
        // Null params throw NullPointerException here, before any field of the input is set.
        Preconditions.checkNotNull(params);
        updateOrderInput.setStringField(params.getOrderId(), 153);
        updateOrderInput.setStringField(params.getReceiverId(), 200);
        updateOrderInput.setStringField(params.getPaymentItemType().mValue, 166);
        updateOrderInput.setStringField(this.checkoutData.couponCode, 54);
        updateOrderInput.setStringField(this.checkoutData.getAnalyticsParams().loggingSessionData.sessionId, 223);
        // Runs only when settings require shipping, and before the extra data and selections below
        // are read.
        if (this.checkoutData.getParams().getSettings().shippingRequired) {
            CheckoutHelper.applyPurchaseInfo(this.checkoutData);
        }
        // addCheckoutOptions later writes the same field again when checkout options are enabled,
        // replacing this value.
        if (params.extraData != null) {
            updateOrderInput.setStringField(params.extraData.toString(), 87);
        }
        Optional optional = this.checkoutData.selectedPaymentMethod;
        // With a method selected, this puts the instrument type and credential id. For the
        // ordinal-0 type only, it also puts a fee string.
        if (!OptionalUtil.isAbsent(optional)) {
            boolean isAbsent = OptionalUtil.isAbsent(optional);
            String strVal = null;
            if (!isAbsent) {
                Preconditions.checkNotNull(optional);
                PaymentMethod paymentMethod = (PaymentMethod) this.checkoutData.selectedPaymentMethod.get();
                // The payment method type with ordinal 0 is the alternative payment type
                if (paymentMethod.getPaymentMethodType().ordinal() != 0) {
                    strVal = paymentMethod.getPaymentMethodType().mValue;
                } else {
                    strVal = "altpay";
                }
            }
            if (strVal != null) {
                updateOrderInput.put("payment_instrument_type", strVal);
            }
            updateOrderInput.put("encoded_credential_id", ((PaymentMethod) this.checkoutData.selectedPaymentMethod.get()).getId());
            // Reset so that payment_credential_data is put only when the fee string below is
            // built.
            strVal = null;
            Optional optional2 = this.checkoutData.selectedPaymentMethod;
            if (!OptionalUtil.isAbsent(optional2)) {
                Preconditions.checkNotNull(optional2);
                Optional optional3 = this.checkoutData.selectedPaymentMethod;
                if (((PaymentMethod) optional3.get()).getPaymentMethodType().ordinal() == 0) {
                    CurrencyAmount feeAmount = ((AltPayPaymentMethod) optional3.get()).altPayFee.amount;
                    // For example, currency USD with amount 1.50 gives
                    // {'altpay_fee':{'currency':'USD','amount': 1.50}}. The amount comes from
                    // toString and is not quoted.
                    strVal = StringFormatUtil.formatStrLocaleSafe("{'altpay_fee':{'currency':'%s','amount': %s}}",
                            feeAmount.currency, feeAmount.amount.toString());
                }
            }
            if (strVal != null) {
                updateOrderInput.put("payment_credential_data", strVal);
            }
        }
        // Address and shipping option ids are set only when present. addCheckoutOptions can
        // overwrite these same two fields with the chosen option ids.
        optional = this.checkoutData.selectedMailingAddress;
        if (!OptionalUtil.isAbsent(optional)) {
            updateOrderInput.setStringField(((MailingAddress) optional.get()).getId(), 125);
        }
        optional = this.checkoutData.selectedShippingOption;
        if (!OptionalUtil.isAbsent(optional)) {
            updateOrderInput.setStringField(((ShippingOption) optional.get()).getId(), 225);
        }
        if (params.features.contains(CheckoutField.CHECKOUT_OPTIONS)) {
            CheckoutOrderUpdater.addCheckoutOptions(updateOrderInput, this.checkoutData);
        }
        CheckoutOrderQuery query = new CheckoutOrderQuery();
        ((GraphQLQueryBase) query).setParam("input", updateOrderInput);
        GraphQLRequest request = GraphQLRequest.create(query);
        // The callback runs on the injected executor. The listener gets the same future under a
        // fixed tag.
        this.updateFuture = GraphServiceClient.submit(this.graphQlClient.createRequest(request));
        FutureCallbacks.addCallback(this.updateFuture, new UpdateCallback(this), this.executor);
        this.listener.onFutureStarted(this.updateFuture, true, "update_checkout_order_status_handler");
    }

    // Adds the first selected option of each checkout option extension to the input and to a copy of the extra data.
    private static void addCheckoutOptions(GQLCallInputCInputShape1S0000000 updateOrderInput, SimpleCheckoutData data) {
        ImmutableMap selectedOptions = data.checkoutOptions;
        ObjectNode extraData;
        // The extra data is copied so the params' own JSON is never changed. It starts as an empty
        // object when there is none.
        if (data.getParams().extraData == null) {
            extraData = new ObjectNode(JsonNodeFactory.instance);
        } else {
            extraData = data.getParams().extraData.deepCopy();
        }
        Iterator iterator = data.getParams().getCheckoutOptionsExtensions().iterator();
        while (iterator.hasNext()) {
            CheckoutOptionsPurchaseInfoExtension extension = (CheckoutOptionsPurchaseInfoExtension) iterator.next();
            // Extensions with no selected options are skipped. For the rest, only the first
            // selected option counts.
            if (CollectionUtil.isNotEmpty((Collection) selectedOptions.get(extension.identifier))) {
                ImmutableList options = (ImmutableList) selectedOptions.get(extension.identifier);
                String identifier = extension.identifier;
                // Only these two identifiers also fill the address and shipping fields. For
                // example, {"shipping_option": [a, b]} sets the shipping field to a's id and adds
                // "shipping_option": a's id to the extra data.
                if (identifier.equals("shipping_option")) {
                    updateOrderInput.setStringField(((CheckoutOption) options.get(0)).id, 225);
                } else if (identifier.equals("mailing_address")) {
                    updateOrderInput.setStringField(((CheckoutOption) options.get(0)).id, 125);
                }
                extraData.put(extension.identifier, ((CheckoutOption) options.get(0)).id);
            }
        }
        // Always written, even when no extension matched. The result is then the copied extra data
        // or {}, and it replaces the value set in submitUpdate.
        updateOrderInput.setStringField(extraData.toString(), 87);
    }

    // Two null maps are equal; otherwise both must have the same size and matching option lists per key.
    private static boolean isSameCheckoutOptions(ImmutableMap current, ImmutableMap stored) {
        if (current == null && stored == null) {
            return true;
        }
        // Keys are taken from current only. A key missing from stored passes null to
        // isSameOptions. If only one map is null, the result is false.
        if (current != null && stored != null && current.size() == stored.size()) {
            Iterator iterator = current.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (!CheckoutComparator.isSameOptions((ImmutableList) current.get(key), (ImmutableList) stored.get(key))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void forceUpdate(SimpleCheckoutData data) {
        this.checkoutData = data;
        Preconditions.checkArgument(this.checkoutData.getParams().getApiType() == CheckoutApiType.UPDATE_CHECKOUT_API);
        this.submitUpdate();
    }

    @Override
    public final void updateIfChanged(SimpleCheckoutData data) {
        int update;
        this.checkoutData = data;
        Preconditions.checkArgument(this.checkoutData.getParams().getApiType() == CheckoutApiType.UPDATE_CHECKOUT_API);
        // The address is compared by reference with !=. A null stored options map is compared as
        // an empty one, so an empty current map with a stored null counts as the same.
        if ((this.checkoutData.getParams().features.contains(CheckoutField.MAILING_ADDRESS) && this.checkoutStore.shippingAddress != this.checkoutData.selectedMailingAddress) || (this.checkoutData.getParams().features.contains(CheckoutField.COUPON_CODE) && !StringUtil.isEqual(this.checkoutStore.couponCode, this.checkoutData.couponCode)) || (this.checkoutData.getParams().features.contains(CheckoutField.CHECKOUT_OPTIONS) && !isSameCheckoutOptions(this.checkoutData.checkoutOptions, (ImmutableMap) MoreObjects.firstNonNull(this.checkoutStore.checkoutOptions, ImmutableMap.of())))) {
            update = 1;
        } else if (this.checkoutData.getParams().features.contains(CheckoutField.PAYMENT_METHOD) && this.checkoutData.getParams().getSettings().shippingRequired && (this.checkoutStore.locale == null && this.checkoutData.country == null ? false : !(this.checkoutStore.locale == null || this.checkoutData.country == null) ? !this.checkoutStore.locale.equals(this.checkoutData.country) : true)) {
            update = 1;
        } else if (this.checkoutData.getParams().features.contains(CheckoutField.PAYMENT_METHOD)) {
            Optional optional = this.checkoutData.selectedPaymentMethod;
            // A null Optional and an absent one both compare as a null payment method.
            update = CheckoutComparator.hasPaymentMethodChanged(optional != null ? (PaymentMethod) optional.orNull() : null, this.checkoutStore.paymentMethod) ? 1 : 0;
        } else {
            update = 0;
        }
        // The snapshot takes all five values, even those whose feature is off, before submitUpdate
        // reads checkoutData.
        if (update != 0) {
            this.checkoutStore.shippingAddress = this.checkoutData.selectedMailingAddress;
            this.checkoutStore.couponCode = this.checkoutData.couponCode;
            this.checkoutStore.locale = this.checkoutData.country;
            this.checkoutStore.checkoutOptions = this.checkoutData.checkoutOptions;
            Optional optional3 = this.checkoutData.selectedPaymentMethod;
            this.checkoutStore.paymentMethod = optional3 != null ? (PaymentMethod) optional3.orNull() : null;
            this.submitUpdate();
        }
    }

    /**
     * All dependencies come from the injector. checkoutData and listener stay null until
     * setListener and an update call set them.
     */
    public CheckoutOrderUpdater(InjectorLike injector) {
        this.executor = ExecutorProvider.getExecutor(injector);
        this.graphQlClient = GraphServiceClient.getInstance(injector);
        this.orderHelper = OrderHelper.getInstance(injector);
        this.checkoutStore = CheckoutStore.getInstance(injector);
        this.context = ContextProvider.getContext(injector);
    }

    @Override
    public final void setListener(PaymentsComponentCallback listener) {
        this.listener = listener;
    }
}
