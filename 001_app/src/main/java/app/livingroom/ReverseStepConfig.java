package app.livingroom;

/**
 * Selects ReverseStepStrategy: every frameStep-th frame, encoded with the HIGH profile.
 */
public final class ReverseStepConfig extends TrimConfig {
}
