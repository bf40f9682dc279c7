package app.livingroom;

import android.content.Context;

import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.DeviceConfig;

/**
 * How a mask effect's trackers run: the device's camera setup for the world tracker (null when
 * the model gives none), the controller told of tracking, and the tracker switches.
 */
public final class MaskTrackerConfig {
    public final Context context;
    public final DeviceConfig deviceConfig;
    public final InspirationMaskController controller;
    public final boolean similarityTrackerEnabled;
    public final boolean scaleByArClass;

    public MaskTrackerConfig(Context context, InspirationMaskController controller, boolean similarityTrackerEnabled, boolean scaleByArClass) {
        this(context, null, controller, similarityTrackerEnabled, scaleByArClass);
    }

    public MaskTrackerConfig(Context context, DeviceConfig deviceConfig, InspirationMaskController controller, boolean similarityTrackerEnabled, boolean scaleByArClass) {
        this.context = context;
        this.deviceConfig = deviceConfig;
        this.controller = controller;
        this.similarityTrackerEnabled = similarityTrackerEnabled;
        this.scaleByArClass = scaleByArClass;
    }
}
