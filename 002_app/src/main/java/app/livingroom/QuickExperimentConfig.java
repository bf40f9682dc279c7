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
}
