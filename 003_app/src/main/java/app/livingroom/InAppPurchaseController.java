/*
 * Drives in-app purchases against the store billing client. startInitialization checks the feature
 * gates and starts billing setup, and the sync that follows ends in notifySyncResult, which calls
 * notifyInitResult to inform the registered init listener. After that, initiatePurchase either
 * asks the server for a subscription intent or calls launchPurchaseFlow, which shows a
 * mock-purchase dialog or queues a PurchaseTask; onActivityResult later hands the store's answer
 * to the billing client's result reporter. The config, listener, billing client and dcpEnabled
 * state are shared across these calls, so startInitialization must run first, and dispose swaps in
 * a fresh billing client and clears the enabled state.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.facebook.common.util.TriState;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.inject.ContextScoped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

@ContextScoped
public final class InAppPurchaseController {
    public static ContextScopedInjection sharedInstance;
    /**
     * Set only by startInitialization; showProgressDialog, initiatePurchase and the result
     * handlers read its fields, so calling them before initialization throws NullPointerException.
     */
    public PurchaseFlowParams config;
    /**
     * Starts UNSET and becomes NO when a feature gate rejects the user; dispose resets it to
     * UNSET. isAvailable treats anything but YES as unavailable.
     */
    public TriState dcpEnabled = TriState.UNSET;
    /**
     * Keeps the injector so dispose can fetch a replacement billing client.
     */
    private ScopeSnapshot contextHolder;
    public final Context context;
    /**
     * Not final because dispose replaces it with a new instance.
     */
    public BillingClient billingClient;
    public final InventoryQuerier productQueryManager;
    public final PurchaseAnalytics analytics;
    /**
     * Its enabled flag is written together with the persisted payments_dcp_sync_required flag:
     * true while a purchase may still need syncing, false after a successful sync.
     */
    public final ScopedFlags purchaseStore;
    private final FlagStore flagStore;
    public final FeatureFlags featureFlags;
    private final ErrorReporter logger;
    /**
     * Created lazily by showProgressDialog and reused by later flows.
     */
    private BaseDialog progressDialog;
    /**
     * Set by startInitialization and null before that, which notifyInitResult checks for.
     */
    private PurchaseInitListener initListener;

    public InAppPurchaseController(InjectorContext injector) {
        this.contextHolder = new ScopeSnapshot(0, injector);
        this.context = ContextProvider.get(injector);
        this.billingClient = new BillingClient(injector);
        this.productQueryManager = new InventoryQuerier(injector);
        this.analytics = PurchaseAnalytics.create(injector);
        // Obtains the context-scoped ScopedFlags instance, creating it on first use.
        ScopedFlags scopedFlags;
        // Locking the class keeps holder setup and creation by controllers built at the same time
        // from interleaving. release is called on both the normal and the exception path, so each
        // obtain is paired with one release.
        synchronized (ScopedFlags.class) {
            ScopedInstanceHolder holder = ScopedFlags.scopedHolder = ScopedInstanceHolder.obtain(ScopedFlags.scopedHolder);
            ScopedInstanceHolder current;
            try {
                // A new ScopedFlags is created only when enter reports true; otherwise the
                // holder's existing instance is used.
                if (holder.enter(injector)) {
                    ScopedFlags.scopedHolder.beginCreate();
                    ScopedFlags.scopedHolder.instance = new ScopedFlags();
                }
                current = ScopedFlags.scopedHolder;
                scopedFlags = (ScopedFlags) current.instance;
            } catch (Throwable e) {
                // Released before rethrowing so the failed attempt still gets its matching
                // release.
                ScopedFlags.scopedHolder.release();
                throw e;
            }
            current.release();
        }
        this.purchaseStore = scopedFlags;
        this.flagStore = FlagStore.get(injector);
        this.featureFlags = new FeatureFlags(injector);
        this.logger = LoggerProvider2.get(injector);
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden.
     */
    public static void hideProgressDialog(InAppPurchaseController controller) {
        if (controller.progressDialog != null && controller.progressDialog.isShowing()) {
            try {
                controller.progressDialog.dismiss();
            } catch (Exception unused) {
                controller.logger.report("InAppPurchaseControllerImpl", "hideProgressDialog:: View not attached to window" + " manager crash, This shouldn't happen.");
            }
        }
    }

    public static void showProgressDialog(InAppPurchaseController controller, Context context) {
        // Requires startInitialization to have set config; with showProgress false nothing is
        // created or shown.
        if (controller.config.showProgress) {
            if (controller.progressDialog == null) {
                ProgressView progressView = new ProgressView(context, null);
                // -1 is MATCH_PARENT, so the progress view fills the dialog in both directions.
                progressView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                progressView.setup();
                int dimension = (int) context.getResources().getDimension(2132082744);
                AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(context);
                // Not cancelable, so the user cannot back out while the store call runs; it is
                // closed through hideProgressDialog.
                dialogBuilder.setCancelable(false);
                // The same dimension resource pads all four sides.
                dialogBuilder.setView(progressView, dimension, dimension, dimension, dimension);
                controller.progressDialog = dialogBuilder.create();
            }
            controller.progressDialog.show();
        }
    }

    // Every status other than 8 counts as a failure.
    private static boolean isFailureCode(Integer status) {
        // Unboxing means a null status throws NullPointerException. Example: status 8 gives 0 and
        // so false; status 3 gives 5 and so true.
        return 8 - status.intValue() != 0;
    }

    public static void notifyInitResult(InAppPurchaseController controller, Integer status, HashMapUtil params) {
        // Logs the success or failure event first, then gives the listener true only for status 8.
        controller.analytics.log(isFailureCode(status) ? PurchaseAnalyticsEvent.ACTION_INITIALIZATION_FAILED
                : PurchaseAnalyticsEvent.ACTION_INITIALIZATION_SUCCESS, null, params);
        if (controller.initListener != null) {
            controller.initListener.onInitResult(!isFailureCode(status));
        }
    }

    public static void notifySyncResult(InAppPurchaseController controller, Integer status, SetupListener listener, HashMapUtil params) {
        controller.analytics.log(isFailureCode(status) ? PurchaseAnalyticsEvent.ACTION_SYNCHRONIZATION_FAILED
                : PurchaseAnalyticsEvent.ACTION_SYNCHRONIZATION_SUCCESS, null, params);
        // On failure both flags become true, so a sync stays marked as required; on success both
        // are cleared, undoing the true values launchPurchaseFlow stores before a purchase.
        controller.purchaseStore.enabled = isFailureCode(status);
        controller.flagStore.set("payments_dcp_sync_required", isFailureCode(status));
        isFailureCode(status);
        // The init listener, reached through the SetupListener's controller, is always given
        // SYNCED, whatever status this sync had; a failed sync shows only in the event logged and
        // the two flags above.
        notifyInitResult(listener.controller, VisibilityState2.SYNCED, null);
    }

    /**
     * Picks one of three paths: a mock dialog, a real store purchase, or failure when payments are
     * unavailable. The map belongs to the caller and gets the mock marker or error params added to
     * it. Returns true when a flow was started, not when a purchase succeeded.
     */
    public static boolean launchPurchaseFlow(InAppPurchaseController controller, PurchaseRequest request, String productId, Map map) {
        Activity activity = request.activity;
        int requestCode = request.requestCode;
        PurchaseItemType itemType = request.itemType;
        PurchaseListener listener = request.listener;
        String extra = request.extra;
        ListenerAdapter2 adapter = new ListenerAdapter2(controller, listener);
        boolean mockPurchase = false;
        // A mock purchase needs payments available and either feature flag 31 or the request's own
        // mock setting; when payments are unavailable the request setting is ignored and the
        // failure path runs.
        if (controller.isAvailable() && (controller.featureFlags.flags.get(31, false) || request.isMockPurchase)) {
            mockPurchase = true;
        }
        if (mockPurchase) {
            map.put(PurchaseAnalyticsEvent.IS_MOCK_PURCHASE.value, "true");
            controller.analytics.log(PurchaseAnalyticsEvent.ACTION_PURCHASE_INITIATED, null, HashMapUtil.copyOf(map));
            AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder3(activity);
            dialogBuilder.setTitle(2131823496);
            dialogBuilder.setPositiveButton(2131823586, new MockPurchaseConfirmListener(controller, activity, productId, itemType, extra, adapter, map));
            dialogBuilder.setNegativeButton(2131823564, new CancelListener2());
            MockPurchaseDismissListener dismissListener = new MockPurchaseDismissListener(controller, map, adapter);
            dialogBuilder.params.onDismissListener = dismissListener;
            dialogBuilder.show();
            return true;
        }
        controller.analytics.log(PurchaseAnalyticsEvent.ACTION_PURCHASE_INITIATED, null, HashMapUtil.copyOf(map));
        if (controller.isAvailable()) {
            // Both flags are set before the store is contacted, so an interrupted purchase leaves
            // them set until notifySyncResult clears them after a successful sync.
            controller.purchaseStore.enabled = true;
            controller.flagStore.set("payments_dcp_sync_required", true);
            showProgressDialog(controller, activity);
            BillingClient client = controller.billingClient;
            // productId goes in as the reporter's productType, which it later checks against
            // SkuAllowlist.
            PurchaseResultReporter reporter = new PurchaseResultReporter(controller, map, adapter, productId);
            BillingClient.runAsync(client, new PurchaseTask(client, activity, productId, itemType, requestCode, reporter, extra));
            return true;
        }
        // Reached only when isAvailable is false; nothing is shown to the user and the caller gets
        // false.
        map.putAll(PurchaseAnalytics.errorParams("Payments are not enabled"));
        controller.analytics.log(PurchaseAnalyticsEvent.ACTION_PURCHASE_FAILED, null, HashMapUtil.copyOf(map));
        return false;
    }

    /**
     * If an async operation is running, closing is deferred by setting disposeRequested under the
     * client's lock; otherwise the connection closes now. Either way the field then points to a
     * new client from the service locator, so this controller does not reuse the old one.
     */
    public final void dispose() {
        BillingClient client = this.billingClient;
        synchronized (client.lock) {
            if (client.operationRunning) {
                client.log("Will dispose after async operation finishes.");
                client.disposeRequested = true;
            } else {
                try {
                    BillingClient.closeConnection(client);
                } catch (BillingException e) {
                    // Ignored: the client is replaced below.
                }
            }
        }
        this.billingClient = (BillingClient) ServiceLocator.get(41001, this.contextHolder);
        // isAvailable returns false from here until dcpEnabled is set again.
        this.dcpEnabled = TriState.UNSET;
        hideProgressDialog(this);
        PurchaseAnalytics analytics = this.analytics;
        // Puts the analytics default value back under its key in preferences.
        analytics.preferences.put(PurchaseAnalytics.KEY, analytics.defaultValue);
    }

    public final void consumeAsync(DiscountList purchases, ConsumeListener listener) {
        // An empty list does nothing and logs nothing; callers in this document pass a null
        // listener, which is wrapped together with this controller.
        if (!purchases.isEmpty()) {
            this.analytics.logEvent(PurchaseAnalyticsEvent.ACTION_EXTERNAL_CONSUME_INITIATED);
            if (isAvailable()) {
                try {
                    BillingClient client = this.billingClient;
                    ConsumeListener wrappedListener = new ConsumeListener(this, listener);
                    BillingClient.checkNotDisposed(client);
                    // If billing setup has not finished, the wrapped listener gets a single -1001
                    // result with an empty purchase list and no consume task is queued.
                    if (!BillingClient.isSetupComplete(client, "consume")) {
                        ArrayList results = new ArrayList();
                        results.add(new BillingResult(-1001, "Unable to consumeAsync, setup not complete"));
                        wrappedListener.onConsumeFinished(new ArrayList(), results);
                        return;
                    }
                    BillingClient.startOperation(client, "consume");
                    client.executor.execute(new ConsumeTask(client, purchases, null, wrappedListener));
                } catch (BillingException e) {
                    this.analytics.log(PurchaseAnalyticsEvent.ACTION_EXTERNAL_CONSUME_FAILED, null, PurchaseAnalytics.exceptionParams(e));
                }
            } else {
                this.analytics.log(PurchaseAnalyticsEvent.ACTION_EXTERNAL_CONSUME_FAILED, null, PurchaseAnalytics.errorParams("DCP not enabled for user"));
            }
        }
    }

    /**
     * Config and listener are stored before any check because the rejection paths call
     * notifyInitResult, which reads initListener. Feature flag 140 is tested before user
     * eligibility; either rejection sets dcpEnabled to NO and reports its own status with error
     * params. Only when both pass does billing setup start, with its result delivered to the
     * SetupListener.
     */
    public final void startInitialization(PurchaseFlowParams config, PurchaseInitListener listener, HashMapUtil params) {
        this.config = config;
        this.initListener = listener;
        this.analytics.setSource(config.source, params);
        this.analytics.log(PurchaseAnalyticsEvent.ACTION_INITIALIZATION_STARTED, null, PurchaseAnalytics.initParams(params, this.config.source));
        if (this.featureFlags.flags.get(140, false)) {
            HashMapUtil errorParams = PurchaseAnalytics.errorParams("DCP not enabled for the user country");
            this.analytics.log(PurchaseAnalyticsEvent.ACTION_STORE_INIT_CONNECTION_FAILED, null, errorParams);
            this.dcpEnabled = TriState.NO;
            notifyInitResult(this, VisibilityState2.NOT_ENABLED_FOR_COUNTRY, errorParams);
        } else if (!this.featureFlags.isEnabledForUser()) {
            HashMapUtil errorParams2 = PurchaseAnalytics.errorParams("DCP not enabled for user");
            this.analytics.log(PurchaseAnalyticsEvent.ACTION_STORE_INIT_CONNECTION_FAILED, null, errorParams2);
            this.dcpEnabled = TriState.NO;
            notifyInitResult(this, VisibilityState2.NOT_ENABLED_FOR_USER, errorParams2);
        } else {
            this.billingClient.startSetup(new SetupListener(this));
        }
    }

    public final boolean isAvailable() {
        // UNSET counts as false through the default passed to asBoolean. User eligibility is
        // checked on every call, so it can turn false even after setup succeeded.
        return this.dcpEnabled.asBoolean(false) && this.featureFlags.isEnabledForUser();
    }

    public final boolean initiatePurchase(PurchaseRequest request) {
        // Analytics params start from the request extras or an empty map, then gain the product id
        // and config source. Subscriptions go through a server request and return true once it is
        // sent; other products go straight to launchPurchaseFlow.
        HashMap hashMap = new HashMap(request.extras != null ? request.extras : HashMapUtil.copyOf(new HashMap()));
        hashMap.put("external_product_id", request.productId);
        hashMap.put(PurchaseAnalyticsEvent.SOURCE.value, this.config.source);
        if (request.isSubscription) {
            hashMap.put("product_id", request.subscriptionProductId);
            this.analytics.log(PurchaseAnalyticsEvent.ACTION_CREATE_SUBSCRIPTION_INTENT_INITIATED, null, HashMapUtil.copyOf(hashMap));
            InventoryQuerier querier = this.productQueryManager;
            String source = this.config.source;
            SubscriptionIntentTask task = new SubscriptionIntentTask(this, hashMap, request);
            GraphQLQueryInput query = new GraphQLQueryInput();
            // Input fields are set by numeric key to GOOGLE, the subscription product id and the
            // source.
            GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(124);
            input.A0G("GOOGLE", 178);
            input.A0G(request.subscriptionProductId, 188);
            input.A0G(source, 189);
            ((GraphQLQuery2) query).putInput("input", input);
            GraphQLRequest2 graphQLRequest = GraphQLRequest.build(query);
            // The GraphQL client is looked up through the querier's injector, and
            // SubscriptionIntentCallback runs on the querier's callback executor.
            FutureCallbacks.addCallback(((GraphServiceClient) ServiceLocator.getDependency(0, 27315, querier.injector)).execute(graphQLRequest),
                    new SubscriptionIntentCallback(task), querier.callbackExecutor);
            return true;
        }
        return launchPurchaseFlow(this, request, request.productId, hashMap);
    }

    public final boolean queryPurchases(boolean z, DiscountList products, DiscountList subscriptions, InventoryListener listener) {
        // Returns false without querying when payments are unavailable; true only means the
        // QueryTask was queued, with results going to listener.
        if (isAvailable()) {
            BillingClient client = this.billingClient;
            BillingClient.runAsync(client, new QueryTask(client, z, products, subscriptions, listener));
            return true;
        }
        return false;
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        BillingClient client = this.billingClient;
        // Results for any other request code are ignored.
        if (requestCode == client.requestCode) {
            BillingClient.checkNotDisposed(client);
            if (BillingClient.isSetupComplete(client, "handleActivityResult")) {
                BillingClient.beginCall(client);
                // Each outcome below is reported only when the client has a result reporter;
                // otherwise nothing is reported.
                if (intent == null) {
                    client.logError("Null data in IAB activity result.");
                    BillingResult nullDataResult = new BillingResult(-1002,
                            "Null data in IAB result");
                    PurchaseResultReporter reporter = client.resultReporter;
                    if (!(reporter == null)) {
                        reporter.reportResult(nullDataResult, null);
                        return;
                    }
                    return;
                }
                Object obj = intent.getExtras().get("RESPONSE_CODE");
                int responseCode;
                // A missing RESPONSE_CODE is treated as 0; Integer and Long values are accepted, a
                // Long being narrowed by the int cast, and any other type throws RuntimeException.
                if (obj == null) {
                    client.logError("Intent with no response code, assuming OK (known issue)");
                    responseCode = 0;
                } else if (obj instanceof Integer) {
                    responseCode = (Integer) obj;
                } else if (obj instanceof Long) {
                    responseCode = (int) ((Long) obj).longValue();
                } else {
                    client.logError("Unexpected type for intent response code.");
                    String name = obj.getClass().getName();
                    client.logError(name);
                    throw new RuntimeException(StringUtil2.concat("Unexpected type for intent response code: ", name));
                }
                String purchaseData = intent.getStringExtra("INAPP_PURCHASE_DATA");
                String dataSignature = intent.getStringExtra("INAPP_DATA_SIGNATURE");
                // -1 is Activity.RESULT_OK; success needs both it and response code 0.
                if (resultCode == -1 && responseCode == 0) {
                    client.log("Successful resultcode from purchase activity.");
                    client.log(StringUtil2.concat("Purchase data: ", purchaseData));
                    client.log(StringUtil2.concat("Data signature: ", dataSignature));
                    client.log("Extras: " + intent.getExtras());
                    client.log(StringUtil2.concat("Expected item type: ", client.itemType));
                    // Either value missing gives -1008 with no purchase.
                    if (purchaseData == null || dataSignature == null) {
                        client.logError("BUG: either purchaseData or dataSignature is null.");
                        client.log(StringUtil2.concat("Extras: ", intent.getExtras().toString()));
                        BillingResult missingDataResult = new BillingResult(-1008,
                                "IAB returned null purchaseData or dataSignature");
                        PurchaseResultReporter reporter2 = client.resultReporter;
                        if (!(reporter2 == null)) {
                            reporter2.reportResult(missingDataResult, null);
                            return;
                        }
                        return;
                    }
                    try {
                        // The Purchase constructor parses purchaseData as JSON; a parse failure is
                        // reported as -1002.
                        Purchase purchase = new Purchase(client.itemType, purchaseData, dataSignature);
                        client.log("Purchase signature successfully verified.");
                        PurchaseResultReporter reporter3 = client.resultReporter;
                        if (!(reporter3 == null)) {
                            reporter3.reportResult(new BillingResult(0, StringConstants2.get(54)), purchase);
                            return;
                        }
                        return;
                    } catch (JSONException e) {
                        client.logError("Failed to parse purchase data.");
                        e.printStackTrace();
                        BillingResult parseFailedResult = new BillingResult(-1002, "Failed to parse purchase data.");
                        PurchaseResultReporter reporter4 = client.resultReporter;
                        if (!(reporter4 == null)) {
                            reporter4.reportResult(parseFailedResult, null);
                            return;
                        }
                        return;
                    }
                } else {
                    BillingResult failedResult;
                    PurchaseResultReporter reporter5;
                    // RESULT_OK with a nonzero response passes the store's response code through
                    // unchanged.
                    if (resultCode == -1) {
                        client.log(StringUtil2.concat("Result code was OK but in-app billing response was not OK: ", BillingResult.describe(responseCode)));
                        PurchaseResultReporter reporter6 = client.resultReporter;
                        if (!(reporter6 == null)) {
                            reporter6.reportResult(new BillingResult(responseCode,
                                    "Problem purchashing item."), null);
                            return;
                        }
                        return;
                    }
                    if (resultCode == 0) {
                        client.log(StringUtil2.concat("Purchase canceled - Response: ", BillingResult.describe(responseCode)));
                        // 0 is Activity.RESULT_CANCELED. A response code from 0 to 8 is kept with
                        // its description; anything else becomes -1005. Example: response 1 stays
                        // 1, response 12 becomes -1005.
                        failedResult = (responseCode < 0 || responseCode > 8 ? new BillingResult(-1005, "User canceled.") : new BillingResult(responseCode, BillingResult.describe(responseCode)));
                        reporter5 = client.resultReporter;
                    } else {
                        client.logError(StringUtil2.concatFour("Purchase failed. Result code: ", Integer.toString(resultCode), ". Response: ", BillingResult.describe(responseCode)));
                        // Any other result code becomes -1006 whatever the response was.
                        failedResult = new BillingResult(-1006, "Unknown purchase response.");
                        reporter5 = client.resultReporter;
                    }
                    if (!(reporter5 == null)) {
                        reporter5.reportResult(failedResult, null);
                        return;
                    }
                    return;
                }
            } else {
                PurchaseResultReporter reporter7 = client.resultReporter;
                if (!(reporter7 == null)) {
                    // Setup not finished gives code 2 without inspecting the intent.
                    reporter7.reportResult(new BillingResult(2, "Unable to"
                            + " handleActivityResult, setup not complete\""), null);
                }
            }
        }
    }
}
