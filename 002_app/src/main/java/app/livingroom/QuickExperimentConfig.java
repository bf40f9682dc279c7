package app.livingroom;

/**
 * Reads the parameters of quick experiments. Their values are set by the experiment server, which
 * this build does not reach: every experiment has no parameters here, so each read gives the
 * caller's default.
 */
public class QuickExperimentConfig {
    private static final ConfigParameters NO_PARAMETERS = new ConfigParameters(null);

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
