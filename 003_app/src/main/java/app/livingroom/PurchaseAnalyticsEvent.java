/*
 * Maps each constant to the string the analytics logger receives, used either as an event name,
 * which PurchaseAnalytics.log passes to newEvent, or as a parameter key, which
 * PurchaseAnalytics.putAll turns into its string when the constant itself is a map key.
 */
package app.livingroom;

/** The in-app purchase flow's analytics events and the keys of their parameters. */
public enum PurchaseAnalyticsEvent {
    ACTION_INITIALIZATION_STARTED("initialization_started"),
    ACTION_INITIALIZATION_SUCCESS("initialization_success"),
    ACTION_INITIALIZATION_FAILED("initialization_failed"),
    ACTION_SYNCHRONIZATION_SUCCESS("synchronization_success"),
    ACTION_SYNCHRONIZATION_FAILED("synchronization_failed"),
    ACTION_STORE_INIT_CONNECTION_FAILED("store_init_connection_failed"),
    ACTION_STORE_INIT_PURCHASES_FETCHED("store_init_purchases_fetched"),
    ACTION_STORE_INIT_PURCHASES_FAILED("store_init_purchases_failed"),
    ACTION_PURCHASE_INITIATED("purchase_initiated"),
    ACTION_PURCHASE_SUCCESS("purchase_success"),
    ACTION_PURCHASE_FAILED("purchase_failed"),
    ACTION_EXTERNAL_CONSUME_INITIATED("external_consume_initiated"),
    ACTION_EXTERNAL_CONSUME_FAILED("external_consume_failed"),
    ACTION_CREATE_SUBSCRIPTION_INTENT_INITIATED("create_subscription_intent_initiated"),
    CHECKOUT_PURCHASE_INITIATED("checkout_purchase_initiated"),
    IS_MOCK_PURCHASE("is_mock_purchase"),
    /**
     * Its value matches PurchaseAnalytics.KEY, so initParams and log write the source under the
     * same name.
     */
    SOURCE("source"),
    PAYEE_ID("payee_id"),
    PRODUCT_IDS("product_ids"),
    SESSION_ID("session_id");

    public final String value;

    PurchaseAnalyticsEvent(String value) {
        this.value = value;
    }
}
