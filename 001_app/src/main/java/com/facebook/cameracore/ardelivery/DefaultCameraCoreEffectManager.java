package com.facebook.cameracore.ardelivery;

import android.os.Handler;
import android.os.Looper;

import app.livingroom.ArDeliveryContext;
import app.livingroom.AssetManager;
import app.livingroom.AssetSource;
import app.livingroom.ExperimentHelper;
import app.livingroom.KeyListHolder;
import app.livingroom.ModelManager;

/**
 * Fetches the assets of camera effects and reports their progress. Its progress notifiers and
 * suspendable groups share its lock, and hand their reports to the caller's handler through it.
 */
public class DefaultCameraCoreEffectManager {
    public final Object lock = new Object();
    public final AssetManager assetManager;
    public final AssetSource assetSource;
    public final ExperimentHelper experimentHelper;
    public final ModelManager modelManager;
    public final ArDeliveryContext deliveryContext;
    public final KeyListHolder keyListHolder;

    public DefaultCameraCoreEffectManager(AssetManager assetManager, AssetSource assetSource, ExperimentHelper experimentHelper, ModelManager modelManager, ArDeliveryContext deliveryContext, KeyListHolder keyListHolder) {
        this.assetManager = assetManager;
        this.assetSource = assetSource;
        this.experimentHelper = experimentHelper;
        this.modelManager = modelManager;
        this.deliveryContext = deliveryContext;
        this.keyListHolder = keyListHolder;
    }

    /**
     * Runs the task on the handler's thread: at once when already on it (or when there is no
     * handler), else posted to it.
     */
    public static void runOnHandler(DefaultCameraCoreEffectManager manager, Handler handler, Runnable task) {
        if (handler == null || handler.getLooper() == Looper.myLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
