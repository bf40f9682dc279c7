package app.livingroom;

/**
 * Settings of the pack experiment: limits, a label and feature flags.
 */
public interface ExperimentConfig5 {
    int getTimeout();

    int getMaxRetries();

    int getRetryDelay();

    boolean isEnabled();

    boolean isFlagA();

    String getLabel();

    boolean isFlagB();

    boolean isFlagC();

    boolean isFlagD();

    boolean isFlagE();

    boolean isFlagF();

    boolean isFlagG();

    boolean isFlagH();

    boolean isFeatureEnabled();

    boolean isAppForeground();

    boolean isFlagI();

    boolean isCachedFeature();
}
