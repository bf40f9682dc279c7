package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Reads the parameters of quick experiments. Their values are set by the experiment server, which
 * this build does not reach: every experiment has no parameters here, so each read gives the
 * caller's default.
 */
public class QuickExperimentConfig {
    private static final ConfigParameters NO_PARAMETERS = new ConfigParameters(null);
    /** The comma-separated names of the subscriptions that fall back to MQTT ("*" for all). */
    public static final long MQTT_FALLBACK_QUERIES_CONFIG = 845180844900446L;
    /** Whether a subscription's query name starts with a blade-runner prefix, by name. */
    public Map bladeRunnerQueryCache;
    public MobileConfig mobileConfig = MobileConfigProvider.getInstance((InjectorLike) null);
    /** The on-demand logging configs by query name, parsed once from the mobile config. */
    public ImmutableMap onDemandLoggingConfigs;
    public ErrorReporter errorReporter = ErrorReporter.getInstance(null);
    private QueryNameSet mqttFallbackQueries;

    /** Read once from the mobile config; later config changes are not picked up. */
    public static synchronized QueryNameSet getMqttFallbackQueries(QuickExperimentConfig config) {
        if (config.mqttFallbackQueries == null) {
            config.mqttFallbackQueries = QueryNameSet.parse(((ConfigReader) config.mobileConfig).getString(MQTT_FALLBACK_QUERIES_CONFIG));
        }
        return config.mqttFallbackQueries;
    }

    public ConfigParameters getExperiment(long experimentId) {
        return NO_PARAMETERS;
    }

    public ConfigParameters getParameters(long experimentId) {
        return getExperiment(experimentId);
    }

    /**
     * The value provider feeds device signals to the experiment's parameter rules; with no
     * parameters here it gives the same as getExperiment.
     */
    public ConfigParameters getParameters(long experimentId, ConfigValueProvider valueProvider) {
        return getExperiment(experimentId);
    }
}
