package app.livingroom;

import android.view.View;

import com.facebook.fbreact.views.fbttrc.FbReactTTRCStepRenderFlagManager;

/**
 * The step-render contract as the props helper sees it: each prop goes on to the manager.
 */
public final class StepRenderFlagCallback implements StepRenderFlagContract {
    private final FbReactTTRCStepRenderFlagManager manager;

    public StepRenderFlagCallback(FbReactTTRCStepRenderFlagManager manager) {
        this.manager = manager;
    }

    @Override
    public void setStepName(View view, String stepName) {
        this.manager.setStepName(view, stepName);
    }

    @Override
    public void setTraceId(View view, String traceId) {
        this.manager.setTraceId(view, traceId);
    }
}
