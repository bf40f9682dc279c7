/*
 * Builds and executes the ticket purchase mutation for one order, and returns the wrapped result
 * from the GraphQL client. call takes the amount either from the checkout data or by pricing the
 * selection, and takes the discount code from the same source. It fills the input with
 * reservation, customer, session, discount, amount and tier fields. Registration answers are
 * turned into a JSON string for whichever target the model uses, per order or per ticket. Optional
 * coupon and tracking values are added before the size variables are set and the request is sent.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.AddressKeyDataModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsDiscountModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketGuestModel;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.OrderItemRegistrationDataModel;
import com.facebook.events.tickets.common.model.OrderRegistrationDataModel;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every input is fixed at construction, and call only reads these fields, so one instance
 * describes one purchase attempt.
 */
public final class PurchaseTicketsCallable implements Callable {
    public final SimpleCheckoutData checkoutData;
    public final EventAnalyticsParams analyticsParams;
    public final String customerEmail;
    public final String customerPhone;
    public final String couponCode;
    public final EventBuyTicketsModel ticketsModel;
    public final String eventId;
    public final ReservationRepository helper;
    public final String orderSessionId;
    public final String shippingAddressId;

    @Override
    public final Object call() {
        PurchaseTotals totals;
        boolean needsTiers = true;
        // Without checkout data, the total comes from the pricing helper applied to the ticket
        // model. With checkout data, the checkout's own amount is used instead.
        if (this.checkoutData == null) {
            totals = this.helper.pricingHelper.computeTotals(this.ticketsModel, EmptyImmutableList.EMPTY);
        } else {
            String currency = this.ticketsModel.getPurchaseData().currency;
            CurrencyAmount amount = CheckoutAmountHelper.getAmount(this.checkoutData);
            // A checkout without an amount falls back to zero in the purchase data's currency, so
            // the amount step below never reads a null amount.
            if (amount == null) {
                amount = CurrencyAmount.zero(currency);
            }
            totals = new PurchaseTotals(amount, EmptyImmutableList.EMPTY);
        }
        String discountCode;
        // The discount code comes from the same source as the amount. With checkout data it is
        // A0Y, even when that is null. Without it, it is the label of the purchase data's discount
        // model, or null if there is no model.
        if (this.checkoutData != null) {
            discountCode = this.checkoutData.A0Y;
        } else {
            EventBuyTicketsDiscountModel discountModel = this.ticketsModel.getPurchaseData().discountModel;
            if (discountModel != null) {
                discountCode = discountModel.label;
            } else {
                discountCode = null;
            }
        }
        GQLCallInputCInputShape1S0000000 inputBuilder = new GQLCallInputCInputShape1S0000000(143);
        EventTicketingPurchaseData purchaseData = this.ticketsModel.getPurchaseData();
        inputBuilder.A0G(purchaseData.reservationId, 153);
        inputBuilder.A0G(this.eventId, 225);
        inputBuilder.A0A("customer_shipping_address_id", this.shippingAddressId);
        inputBuilder.A0D(PurchaseContextFactory.create(this.helper.context, this.analyticsParams, this.helper.purchaseSession), 8);
        inputBuilder.A0A("customer_email", this.customerEmail);
        inputBuilder.A0A(StringConstants5.get(33), this.customerPhone);
        inputBuilder.A0G(this.orderSessionId, 165);
        ImmutableList immutableList = EmptyImmutableList.EMPTY;
        // A null or empty code sends discount_codes as an empty list. Any other code sends a
        // one-element list.
        if (!Strings.isNullOrEmpty(discountCode)) {
            immutableList = ImmutableList.of(discountCode);
        }
        inputBuilder.A0B("discount_codes", immutableList);
        GQLCallInputCInputShape0S0000000 amountBuilder = new GQLCallInputCInputShape0S0000000(107);
        // Both amount paths end in a PurchaseTotals, so this line reads one field either way. The
        // currency sent is the purchase data's, even when the amount came from checkout.
        amountBuilder.A0F(totals.amount.A07(), 2);
        amountBuilder.A0G(purchaseData.currency, 35);
        inputBuilder.A06("amount", (GraphQlCallInput) amountBuilder);
        immutableList = EmptyImmutableList.EMPTY;
        // Tiers are sent only when purchaseData.reservationId is null. When it is set, it was already added
        // above and "tiers" goes out as an empty list.
        if (purchaseData.reservationId != null) {
            needsTiers = false;
        }
        if (needsTiers) {
            immutableList = ReservationRepository.buildTiers(this.ticketsModel);
        }
        inputBuilder.A0B("tiers", immutableList);
        EventBuyTicketsRegistrationModel registrationModel = this.ticketsModel.getRegistrationModel();
        GraphQLEventRegistrationTargetTypeEnum targetType;
        OrderRegistrationDataModel orderRegistrationDataModel;
        String fieldValue;
        AddressKeyDataModel addressKeyDataModel;
        JSONObject addressJson;
        // PER_ORDER registration becomes one JSON object: the address under addressKey, plus the
        // answer under answerKey. Null address parts are left out rather than written as null.
        if (registrationModel != null) {
            targetType = registrationModel.registrationTargetType;
            // Both registration branches write field 154. PER_ORDER and PER_TICKET are distinct
            // values, so at most one of them writes it. A null model or any other target type
            // leaves the field unset.
            if (targetType == GraphQLEventRegistrationTargetTypeEnum.PER_ORDER) {
                orderRegistrationDataModel = registrationModel.getOrderRegistrationData();
                // For PER_ORDER, the order registration data and its address are dereferenced
                // without null checks, so both must be present.
                addressKeyDataModel = orderRegistrationDataModel.address;
                addressJson = new JSONObject();
                try {
                    fieldValue = addressKeyDataModel.street1;
                    if (fieldValue != null) {
                        addressJson.put("street1", fieldValue);
                    }
                    fieldValue = addressKeyDataModel.street2;
                    if (fieldValue != null) {
                        addressJson.put("street2", fieldValue);
                    }
                    fieldValue = addressKeyDataModel.city;
                    if (fieldValue != null) {
                        addressJson.put("city", fieldValue);
                    }
                    fieldValue = addressKeyDataModel.state;
                    if (fieldValue != null) {
                        addressJson.put("state", fieldValue);
                    }
                    fieldValue = addressKeyDataModel.zip;
                    if (fieldValue != null) {
                        addressJson.put("zip", fieldValue);
                    }
                    fieldValue = addressKeyDataModel.country;
                    if (fieldValue != null) {
                        addressJson.put("country", fieldValue);
                    }
                    JSONObject registrationJson = new JSONObject();
                    // Example: with addressKey "addr", answerKey "ans" and only city set, the
                    // result is {"addr":{"city":...},"ans":...}. A null answer leaves "ans" out,
                    // because JSONObject.put with a null value removes the key.
                    registrationJson.put(orderRegistrationDataModel.addressKey, addressJson);
                    registrationJson.put(orderRegistrationDataModel.answerKey, orderRegistrationDataModel.answer);
                    inputBuilder.A0G(registrationJson.toString(), 154);
                } catch (JSONException e) {
                    // JSON errors become an IllegalArgumentException that carries the original
                    // message, so call fails before any request is built or sent.
                    throw new IllegalArgumentException(StringFormatUtil.formatStrLocaleSafe("Error when creating JSON object, %s", e.getMessage()));
                }
            }
        }
        if (registrationModel != null) {
            targetType = registrationModel.registrationTargetType;
            if (targetType == GraphQLEventRegistrationTargetTypeEnum.PER_TICKET) {
                OrderItemRegistrationDataModel itemRegistrationData = registrationModel.getItemRegistrationData();
                // Groups the guest values by the part of each key before the first "_"
                Map valuesByKey = new HashMap();
                for (Map.Entry entry : (Set<Map.Entry>) itemRegistrationData.answers.entrySet()) {
                    fieldValue = (String) entry.getKey();
                    // Example: answers keyed 0_name and 0_email both go into group "0". A key with
                    // no underscore forms its own group under the whole key. Groups come out in
                    // HashMap order, which is not fixed.
                    String groupKey = fieldValue.split("_")[0];
                    String guestValue = ((EventTicketGuestModel) entry.getValue()).value;
                    if (!valuesByKey.containsKey(groupKey)) {
                        valuesByKey.put(groupKey, new ArrayList());
                    }
                    ((ArrayList) valuesByKey.get(groupKey)).add(guestValue);
                }
                JSONObject ticketsJson = new JSONObject();
                try {
                    // Each group becomes an array of one-field objects. For example, group "0"
                    // with values a and b gives {"0":[{answerKey:"a"},{answerKey:"b"}]}.
                    for (Map.Entry groupEntry : (Set<Map.Entry>) valuesByKey.entrySet()) {
                        JSONArray guestsJson = new JSONArray();
                        Iterator it = ((ArrayList) groupEntry.getValue()).iterator();
                        while (it.hasNext()) {
                            String value = (String) it.next();
                            JSONObject guestJson = new JSONObject();
                            // Null guest values are dropped, so a group can end up as an empty
                            // array. Every guest object uses the same key, answerKey.
                            if (value != null) {
                                guestJson.put(itemRegistrationData.answerKey, value);
                                guestsJson.put(guestJson);
                            }
                        }
                        ticketsJson.put((String) groupEntry.getKey(), guestsJson);
                    }
                    inputBuilder.A0G(ticketsJson.toString(), 154);
                } catch (JSONException e2) {
                    throw new IllegalArgumentException(StringFormatUtil.formatStrLocaleSafe("Error when creating JSON object, %s", e2.getMessage()));
                }
            }
        }
        // The coupon is added whenever couponCode is non-null, so an empty string is still sent.
        // Discount codes differ: an empty one is dropped.
        if (this.couponCode != null) {
            inputBuilder.A0A(StringConstants2.get(46), this.couponCode);
        }
        String tracking = this.analyticsParams.A03;
        if (tracking != null) {
            // Tracking goes in through A0H as a one-element list and is left out when the value is
            // null.
            inputBuilder.A0H(ImmutableList.of(tracking), 24);
        }
        PurchaseTicketMutation mutation = new PurchaseTicketMutation();
        mutation.setVariable("input", inputBuilder);
        // The size variables are pixel sizes read from resources. ticket_tier_icon_size and
        // reservation_detail_icon_size read the same dimension, once as a string and once as an
        // int.
        mutation.setStringVariable("seat_map_image_size", String.valueOf(this.helper.resources.getDimensionPixelSize(2132082824)));
        mutation.setStringVariable("pin_size", String.valueOf(this.helper.resources.getDimensionPixelSize(2132082710)));
        mutation.setStringVariable("ticket_tier_icon_size", String.valueOf(this.helper.resources.getDimensionPixelSize(2132082704)));
        mutation.setIntVariable("reservation_detail_icon_size", this.helper.resources.getDimensionPixelSize(2132082704));
        GraphQLRequest2 request = GraphQLRequest.create(mutation);
        // Returns the wrapped execute result, so the caller can observe the purchase outcome,
        // unlike the abandoned-cart runnable.
        return GraphServiceClient.wrap(this.helper.graphQlExecutor.execute(request));
    }

    /**
     * checkoutData and couponCode may be null, and call handles both. ticketsModel and
     * analyticsParams are dereferenced in call without checks.
     */
    public PurchaseTicketsCallable(ReservationRepository helper, SimpleCheckoutData checkoutData, EventBuyTicketsModel ticketsModel, String eventId, String shippingAddressId, EventAnalyticsParams analyticsParams, String customerEmail, String customerPhone, String orderSessionId, String couponCode) {
        this.helper = helper;
        this.checkoutData = checkoutData;
        this.ticketsModel = ticketsModel;
        this.eventId = eventId;
        this.shippingAddressId = shippingAddressId;
        this.analyticsParams = analyticsParams;
        this.customerEmail = customerEmail;
        this.customerPhone = customerPhone;
        this.orderSessionId = orderSessionId;
        this.couponCode = couponCode;
    }
}
