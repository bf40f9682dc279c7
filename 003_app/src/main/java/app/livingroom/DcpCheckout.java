/*
 * Starts a checkout for one digital product and reports the outcome through broadcasts.
 * startCheckout logs the attempt and stores a new CheckoutReceiver around the caller's callback.
 * It then either launches checkout directly or, for GAME_TIPPING, first submits an order-creation
 * GraphQL mutation handled by a GamersTippingOrderHandler. launchCheckout builds launch params
 * whose success and cancel intents carry the actions the receiver filters on, registers that
 * receiver, then starts the checkout intent.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.payments.checkout.model.CheckoutLaunchParams;
import com.facebook.payments.checkout.model.CheckoutLaunchParamsCore;
import com.facebook.payments.checkout.model.CheckoutProduct;
import com.facebook.payments.checkout.model.PaymentsPriceTableParams;
import com.facebook.payments.model.PaymentItemType;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class DcpCheckout {
    /**
     * A new random UUID string is generated on every startCheckout call and logged as the session
     * id.
     */
    public String sessionId;
    /**
     * Overwritten by each startCheckout. launchCheckout registers whichever receiver is current
     * here, so it must be set before that call.
     */
    public CheckoutReceiver receiver;
    public final PurchaseAnalytics logger;
    public final GraphServiceClient graphQl;
    public final BackgroundTaskManager mutationRunner;
    private final CheckoutIntentFactory intentFactory;
    /**
     * Decides per item type whether the price table also shows total and summary.
     */
    private final FeatureGate6 paymentMethodGate;

    /**
     * Resolves the logger, GraphQL client, task runner, intent factory and feature gate from the
     * injector.
     */
    public DcpCheckout(InjectorContext injector) {
        this.logger = PurchaseAnalytics.create(injector);
        this.graphQl = GraphServiceClient.getInstance(injector);
        this.mutationRunner = BackgroundTaskManager.getInstance(injector);
        this.intentFactory = new CheckoutIntentFactory(injector);
        this.paymentMethodGate = FeatureGate6.getInstance(injector);
        new APAProviderShape0S0000000(injector, 1857);
    }

    /**
     * Throws IllegalArgumentException for descriptions outside the five handled ones before
     * anything is registered, so no receiver is left registered in that case.
     */
    public static void launchCheckout(DcpCheckout dcpCheckout, Context context, ProductInfoSource productInfo, CheckoutContext checkoutContext) {
        PaymentItemType itemType;
        ObjectNode jsonNode = new ObjectNode(JsonNodeFactory.instance);
        JSONObject jSONObject = new JSONObject();
        ImmutableMap extraParams = productInfo.getExtraParams();
        String priceText = productInfo.getPriceText();
        // Maps the product description to a payment item type. For example, "SOTTO" gives
        // MOR_SOTTO, and an unlisted string such as "GIFT" throws.
        switch (productInfo.getProductDescription()) {
            case "FAN_FUNDING":
                itemType = PaymentItemType.MOR_FAN_FUNDING;
                break;
            case "GAME_TIPPING":
                itemType = PaymentItemType.MOR_GAME_TIPPING_TOKEN;
                break;
            case "GROUP_SUBSCRIPTION":
                itemType = PaymentItemType.MOR_GROUP_SUBSCRIPTION;
                break;
            case "INSTANT_GAMES":
                itemType = PaymentItemType.MOR_INSTANT_GAMES;
                break;
            case "SOTTO":
                itemType = PaymentItemType.MOR_SOTTO;
                break;
            default:
                throw new IllegalArgumentException("DCP product not supported for the ExampleCorp Checkout");
        }
        // The no-argument constructor already sets showTotal to true. The header is always on, and
        // an enabled gate adds the summary.
        PriceTableOptions priceTableOptions = new PriceTableOptions();
        priceTableOptions.showHeader = true;
        if (dcpCheckout.paymentMethodGate.isEnabledForType(itemType)) {
            priceTableOptions.showTotal = true;
            priceTableOptions.showSummary = true;
        }
        PaymentsPriceTableParams build = new PaymentsPriceTableParams(priceTableOptions);
        // Copies each extra param into both the Jackson node and the org.json object. Values must
        // be Strings, because each is cast to String for the Jackson node.
        if (extraParams != null) {
            Iterator it = extraParams.keySet().iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                jsonNode.put(str, (String) extraParams.get(str));
                // A JSONException only leaves that key out of jSONObject; the Jackson node still
                // has it.
                try {
                    jSONObject.put(str, extraParams.get(str));
                } catch (JSONException e) {
                }
            }
        }
        // The checkout always carries exactly one product, built from the literals "0" and "USD",
        // the price text and 1. The product's currency code goes to the core builder separately.
        ArrayList newArrayList = new ArrayList();
        CheckoutProductInfo checkoutProductInfo = CheckoutProduct.createBuilder("0", "USD", priceText, 1);
        newArrayList.add(new CheckoutProduct(checkoutProductInfo));
        String productDescription = productInfo.getProductDescription();
        // GAME_TIPPING runs in GAME_TIPPING_TOKEN mode, and the other four handled descriptions
        // use SIMPLE.
        CheckoutCoreBuilder coreBuilder = CheckoutLaunchParamsCore.A00(
                productDescription.equals("GAME_TIPPING") ? CheckoutMode.GAME_TIPPING_TOKEN : CheckoutMode.SIMPLE,
                itemType, productInfo.getCurrencyCode());
        coreBuilder.title = productInfo.getProductTitle();
        // These action strings must match the IntentFilter below and the switch in
        // CheckoutReceiverListener, or the result never reaches the callback.
        coreBuilder.successIntent = new Intent("com.facebook.payments.dcp.checkout.success");
        coreBuilder.failureIntent = new Intent("com.facebook.payments.dcp.checkout.cancel");
        coreBuilder.products = ImmutableList.copyOf(newArrayList);
        CheckoutLaunchParamsCore core = new CheckoutLaunchParamsCore(coreBuilder);
        LaunchParamsBuilder paramsBuilder = new LaunchParamsBuilder(core);
        paramsBuilder.extraData = jsonNode;
        paramsBuilder.priceTableParams = build;
        paramsBuilder.actionParams = ImmutableSet.of(ActionType.PAYMENT_METHOD);
        // The same JSONObject instance serves as both jsonData and jsonExtras.
        paramsBuilder.jsonData = jSONObject;
        paramsBuilder.jsonExtras = jSONObject;
        CheckoutLaunchParams launchParams = new CheckoutLaunchParams(paramsBuilder);
        Intent intent = dcpCheckout.intentFactory.createIntent(context, launchParams);
        // The receiver is registered before launch, so it is already listening when checkout sends
        // its result. CheckoutReceiverListener unregisters it on the first success or cancel.
        CheckoutReceiver checkoutReceiver = checkoutContext.checkout.receiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.facebook.payments.dcp.checkout.success");
        filter.addAction("com.facebook.payments.dcp.checkout.cancel");
        checkoutReceiver.context.registerReceiver(checkoutReceiver.broadcastReceiver, filter);
        // Launch uses checkoutContext's context, while the intent was created with the context
        // argument and registration uses the receiver's own context.
        AppServices.get().getLauncher().launch(intent, checkoutContext.context);
    }

    /**
     * An unhandled description throws IllegalArgumentException only after the initiation event has
     * been logged and the receiver replaced.
     */
    public final void startCheckout(Context context, ProductInfoSource productInfo, CheckoutCallback callback) {
        this.sessionId = UuidGenerator.generate().toString();
        HashMap hashMap = new HashMap();
        // The analytics map stores the currency code under PAYEE_ID and the price text under
        // PRODUCT_IDS, next to the new session id.
        hashMap.put(PurchaseAnalyticsEvent.PAYEE_ID, productInfo.getCurrencyCode());
        hashMap.put(PurchaseAnalyticsEvent.PRODUCT_IDS, productInfo.getPriceText());
        hashMap.put(PurchaseAnalyticsEvent.SESSION_ID, this.sessionId);
        HashMapUtil copyOf = HashMapUtil.copyOf(hashMap);
        this.logger.setSource(productInfo.getProductDescription(), copyOf);
        this.logger.log(PurchaseAnalyticsEvent.CHECKOUT_PURCHASE_INITIATED, null, PurchaseAnalytics.initParams(copyOf, productInfo.getProductDescription()));
        // The listener wraps the caller's callback together with this checkout and the product,
        // and the receiver reports results through it.
        CheckoutCallbackListener listener = new CheckoutCallbackListener(this, productInfo, callback);
        CheckoutReceiver checkoutReceiver = new CheckoutReceiver(context, listener);
        this.receiver = checkoutReceiver;
        CheckoutContext checkoutContext = new CheckoutContext(this, context);
        switch (productInfo.getProductDescription()) {
            case "GAME_TIPPING":
                // Game tipping reads its funding type and subtype from GamersTippingConfigType.
                // Any other ProductInfoSource with this description throws
                // UnsupportedOperationException.
                if (productInfo instanceof GamersTippingConfigType) {
                    GamersTippingConfigType gamersTippingConfigType = (GamersTippingConfigType) productInfo;
                    GamersTippingOrderHandler gamersTippingOrderHandler = new GamersTippingOrderHandler(this, gamersTippingConfigType, context, checkoutContext);
                    CreateFanSupportPackOrderMutation createFanSupportPackOrderMutation = new CreateFanSupportPackOrderMutation();
                    GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(101);
                    // In the mutation input, fan_support_pack gets the price text, and the funding
                    // fields come from the config.
                    input.A0A("fan_support_pack", gamersTippingConfigType.getPriceText());
                    input.A0A("funding_type", gamersTippingConfigType.fundingType);
                    input.A0A("funding_subtype", gamersTippingConfigType.fundingSubtype);
                    createFanSupportPackOrderMutation.setParam("data", input);
                    GraphQLRequest2 request = GraphQLRequest.build(createFanSupportPackOrderMutation);
                    // Runs as background task "create_order" and returns at once.
                    // OrderCreationCallback passes the result to the order handler, and checkout
                    // is not launched from this branch.
                    this.mutationRunner.runTask("create_order", this.graphQl.submit(request), new OrderCreationCallback(gamersTippingOrderHandler));
                    return;
                }
                throw new UnsupportedOperationException("Gamers tipping should be invoked with GamersTippingConfigType.");
            case "FAN_FUNDING":
            case "GROUP_SUBSCRIPTION":
            case "INSTANT_GAMES":
            case "SOTTO":
                // These four descriptions go straight to launchCheckout without creating an order
                // first.
                launchCheckout(this, context, productInfo, checkoutContext);
                return;
            default:
                throw new IllegalArgumentException("DCP product not supported.");
        }
    }
}
