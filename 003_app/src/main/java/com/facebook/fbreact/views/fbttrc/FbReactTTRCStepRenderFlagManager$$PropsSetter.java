/*
 * Routes props for a StepRenderFlagView by name: stepName goes through the manager's setter, while
 * traceId is set on the view directly. getProperties reports both props as String.
 */
package com.facebook.fbreact.views.fbttrc;

import app.livingroom.StepRenderFlagView;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerPropertyUpdater;

import java.util.Map;

public class FbReactTTRCStepRenderFlagManager$$PropsSetter implements ViewManagerPropertyUpdater.ViewManagerSetter {
    @Override
    public final void getProperties(Map hashMap) {
        hashMap.put("stepName", "String");
        hashMap.put("traceId", "String");
    }

    @Override
    public final void setProperty(ViewManager viewManager, View view, String str, Object obj) {
        FbReactTTRCStepRenderFlagManager stepRenderFlagManager = (FbReactTTRCStepRenderFlagManager) viewManager;
        StepRenderFlagView stepRenderFlagView = (StepRenderFlagView) view;
        // Unknown names match no case and are ignored. The String casts let null through, so a
        // cleared prop sets the value to null.
        switch (str) {
            case "stepName":
                stepRenderFlagManager.setStepName(stepRenderFlagView, (String) obj);
                break;
            case "traceId":
                stepRenderFlagView.setTraceId((String) obj);
                break;
        }
    }
}
