package app.livingroom;

/**
 * Logs the subscribes and unsubscribes of GraphQL subscriptions. Every subscription is logged; the
 * events themselves decide whether they are sampled.
 */
public final class MqttSubscriptionInjector {
    public final ExperimentGate2 samplingPolicy = () -> true;
    public final AnalyticsLogger logger;

    public MqttSubscriptionInjector(InjectorLike injectorLike) {
        this.logger = AnalyticsLogger.getInstance(injectorLike);
    }

    /**
     * configTag names the endpoint config the subscription runs with, null without one; retryCount
     * is -1 when unknown.
     */
    public final void logSubscribe(SubscriptionHandle handle, String configTag, boolean resubscribed, int retryCount) {
        if (!this.samplingPolicy.isEnabled() || handle == null) {
            return;
        }
        GraphQLSubscriptionRequest request = handle.getRequest();
        AnalyticsEvent3 event = this.logger.createEvent(request != null && request.hasLoggingTag() ? "graphql_subscriptions_subscribe_force_log" : "graphql_subscriptions_subscribe");
        event.put("transport", String.valueOf(handle.getTransportType()));
        event.put("subscription_id", handle.getSubscriptionId());
        event.put("query_name", request == null ? null : request.operationName);
        event.put("logging_tag", request == null ? null : request.loggingTag);
        event.put("config_tag", configTag);
        event.put("resubscribed", resubscribed);
        event.put("retry_count", retryCount);
        this.logger.logEvent(event);
    }
}
