/*
 * Routes React step-render flag props by name: the stepName and traceId props are cast to String
 * and passed to the contract given at construction, and any other prop is dropped.
 */
package app.livingroom;

import android.view.View;

/**
 * Hands the stepName and traceId props to the contract's setters; other names are ignored.
 */
public final class StepRenderPropsHelperImpl implements StepRenderPropsHelper {
    private final StepRenderFlagContract contract;

    public StepRenderPropsHelperImpl(StepRenderFlagContract contract) {
        this.contract = contract;
    }

    @Override
    public void setProperty(View view, String name, Object value) {
        // A non-String value for either prop throws ClassCastException at its cast, and a null
        // name makes the string switch throw NullPointerException.
        switch (name) {
            case "stepName":
                this.contract.setStepName(view, (String) value);
                break;
            case "traceId":
                this.contract.setTraceId(view, (String) value);
                break;
            default:
                break;
        }
    }
}
