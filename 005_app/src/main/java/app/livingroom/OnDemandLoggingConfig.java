package app.livingroom;

/**
 * The logging tag a subscription gets and the share of subscriptions that get it.
 */
public final class OnDemandLoggingConfig {
    public final String loggingTag;
    public final double sampleRate;

    public OnDemandLoggingConfig(String loggingTag, double sampleRate) {
        this.loggingTag = loggingTag;
        this.sampleRate = sampleRate;
    }
}
