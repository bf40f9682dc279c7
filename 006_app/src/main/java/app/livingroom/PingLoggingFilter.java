package app.livingroom;

/** Never passes: its evaluation logs a client filter event and sends a network ping. */
public final class PingLoggingFilter extends ContextualFilterPredicate {
    public final AnalyticsEventFactory3 logger;
    public final NetworkPinger pinger;

    public PingLoggingFilter(AnalyticsEventFactory3 logger, NetworkPinger pinger) {
        this.logger = logger;
        this.pinger = pinger;
    }
}
