package app.livingroom;

/**
 * Hears that a React TTRC step-render flag reached the screen: the step of the trace is rendered.
 */
public interface StepRenderFlagDelegate {
    void onStepRendered(String traceId, String stepName);
}
