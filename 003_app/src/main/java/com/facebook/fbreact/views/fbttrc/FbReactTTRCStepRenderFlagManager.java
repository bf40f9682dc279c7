/*
 * View manager registered as TTRCStepRenderFlag that creates StepRenderFlagView instances sharing
 * one delegate and sets their stepName and traceId props. It also implements
 * StepRenderFlagContract through View-typed setters that cast and forward to the typed ones. The
 * constructor builds a props helper whose callback wraps this manager.
 */
package com.facebook.fbreact.views.fbttrc;

import app.livingroom.StepRenderFlagContract;
import app.livingroom.StepRenderFlagDelegate;
import app.livingroom.StepRenderFlagView;
import app.livingroom.StepRenderPropsHelper;
import app.livingroom.StepRenderPropsHelperImpl;
import app.livingroom.StepRenderFlagCallback;

import android.content.Context;
import android.view.View;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;

@ReactModule(name = "TTRCStepRenderFlag")
public class FbReactTTRCStepRenderFlagManager extends ViewManager implements StepRenderFlagContract {
    public final StepRenderFlagDelegate delegate;
    public final StepRenderPropsHelper propsHelper;

    public FbReactTTRCStepRenderFlagManager(StepRenderFlagDelegate stepRenderDelegate) {
        this.delegate = stepRenderDelegate;
        // The callback receives this manager while the constructor is still running, after
        // delegate has been assigned.
        this.propsHelper = new StepRenderPropsHelperImpl(new StepRenderFlagCallback(this));
    }

    @Override
    public StepRenderFlagView createViewInstance(Context context) {
        return new StepRenderFlagView(context, this.delegate);
    }

    @ReactProp(name = "stepName")
    public void setStepName(StepRenderFlagView stepRenderFlagView, String str) {
        stepRenderFlagView.stepName = str;
    }

    @ReactProp(name = "traceId")
    public void setTraceId(StepRenderFlagView stepRenderFlagView, String str) {
        stepRenderFlagView.setTraceId(str);
    }

    /**
     * The cast to StepRenderFlagView throws ClassCastException if any other View type is passed.
     */
    @Override
    @ReactProp(name = "stepName")
    public void setStepName(View view, String str) {
        setStepName((StepRenderFlagView) view, str);
    }

    /**
     * Calls the view's setTraceId directly instead of the typed overload, which has the same
     * effect.
     */
    @Override
    @ReactProp(name = "traceId")
    public void setTraceId(View view, String str) {
        ((StepRenderFlagView) view).setTraceId(str);
    }
}
