package app.livingroom;

/**
 * The effect settings the effect manager factory is made with, read from the experiment config.
 */
public final class EffectConfigHelper {
    public final ExperimentHelper experimentHelper;

    public EffectConfigHelper(ExperimentHelper experimentHelper) {
        this.experimentHelper = experimentHelper;
    }
}
