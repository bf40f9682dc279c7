package app.livingroom;

/**
 * Selects VariableStepStrategy: every frameStep-th frame, encoded with the MAIN profile.
 */
public final class VariableStepConfig extends TrimConfig {
}
