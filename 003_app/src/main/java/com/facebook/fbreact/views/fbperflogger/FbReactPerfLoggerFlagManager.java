/*
 * View manager registered as ReactPerformanceLoggerFlag. It creates PerfLoggerFlagView instances
 * that share one delegate and writes the flagId prop straight into each view's field; extraData is
 * accepted and discarded.
 */
package com.facebook.fbreact.views.fbperflogger;

import app.livingroom.PerfLoggerFlagDelegate;
import app.livingroom.PerfLoggerFlagView;

import android.content.Context;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;

@ReactModule(name = "ReactPerformanceLoggerFlag")
public class FbReactPerfLoggerFlagManager extends ViewManager {
    public final PerfLoggerFlagDelegate delegate;

    public FbReactPerfLoggerFlagManager(PerfLoggerFlagDelegate perfLoggerFlagDelegate) {
        this.delegate = perfLoggerFlagDelegate;
    }

    @Override
    public PerfLoggerFlagView createViewInstance(Context context) {
        // Every view this manager creates receives the same delegate that was passed to the
        // constructor.
        return new PerfLoggerFlagView(context, this.delegate);
    }

    @ReactProp(name = "extraData")
    public void setExtraData(PerfLoggerFlagView perfLoggerFlagView, ReadableMap readableMap) {
    }

    @ReactProp(name = "flagId")
    public void setFlagId(PerfLoggerFlagView perfLoggerFlagView, int i) {
        // Stores the id without any check, so the 0 produced by a null prop is kept as is.
        perfLoggerFlagView.flagId = i;
    }
}
