package app.livingroom;

import android.view.View;

/**
 * The props a React step-render flag view takes: the step's name and its trace id.
 */
public interface StepRenderFlagContract {
    void setStepName(View view, String stepName);

    void setTraceId(View view, String traceId);
}
