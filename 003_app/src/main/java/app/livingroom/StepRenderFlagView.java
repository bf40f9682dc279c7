package app.livingroom;

import android.content.Context;
import android.view.View;

/**
 * The empty view JavaScript renders when one step of a TTRC trace is on screen; once attached
 * with both a trace id and a step name it reports the step to the delegate, once.
 */
public class StepRenderFlagView extends View {
    private final StepRenderFlagDelegate delegate;
    public String stepName;
    private String traceId;
    private boolean reported;

    public StepRenderFlagView(Context context, StepRenderFlagDelegate delegate) {
        super(context);
        this.delegate = delegate;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
        if (isAttachedToWindow()) {
            report();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        report();
    }

    private void report() {
        if (!this.reported && this.traceId != null && this.stepName != null) {
            this.reported = true;
            this.delegate.onStepRendered(this.traceId, this.stepName);
        }
    }
}
