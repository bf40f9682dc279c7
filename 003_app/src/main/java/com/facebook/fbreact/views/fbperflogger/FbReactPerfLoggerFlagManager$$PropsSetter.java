/*
 * Applies React props to a PerfLoggerFlagView by turning each prop name into an index and
 * dispatching on it. getProperties reports the two known prop names with their type names.
 */
package com.facebook.fbreact.views.fbperflogger;

import app.livingroom.PerfLoggerFlagView;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerPropertyUpdater;

import java.util.Map;

public class FbReactPerfLoggerFlagManager$$PropsSetter implements ViewManagerPropertyUpdater.ViewManagerSetter {
    @Override
    public final void getProperties(Map hashMap) {
        hashMap.put("extraData", "Map");
        hashMap.put("flagId", "number");
    }

    @Override
    public final void setProperty(ViewManager viewManager, View view, String str, Object obj) {
        FbReactPerfLoggerFlagManager fbReactPerfLoggerFlagManager = (FbReactPerfLoggerFlagManager) viewManager;
        PerfLoggerFlagView perfLoggerFlagView = (PerfLoggerFlagView) view;
        int i = -1;
        switch (str) {
            case "flagId":
                i = 1;
                break;
            case "extraData":
                i = 0;
                break;
        }
        // 1 - i maps flagId to 0, the only handled case. extraData becomes 1, and an unknown name
        // (-1) becomes 2; neither has a case, so the view is left untouched.
        switch (1 - i) {
            case 0:
                int i2 = 0;
                if (obj != null) {
                    // Numbers arrive as Double and are truncated, so 3.7 sets flag 3; a null value
                    // sets the flag to 0.
                    i2 = ((Double) obj).intValue();
                }
                fbReactPerfLoggerFlagManager.setFlagId(perfLoggerFlagView, i2);
                return;
        }
    }
}
