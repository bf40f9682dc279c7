package app.livingroom;

/**
 * The analytics flexible sampling policy, as AnalyticsSamplingModule hands it to SessionIdProvider.
 */
public final class SamplingStrategy {
    public final ConfigValue samplingPolicy;

    public SamplingStrategy(ConfigValue samplingPolicy) {
        this.samplingPolicy = samplingPolicy;
    }
}
