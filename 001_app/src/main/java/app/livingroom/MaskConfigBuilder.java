/*
 * A plain holder with no logic: each public field is an adapter, provider or config that the
 * caller sets one at a time before the builder is read. Nothing checks that a field was set, so
 * any part left out stays null.
 */
package app.livingroom;

import com.facebook.cameracore.mediapipeline.dataproviders.instantgames.interfaces.InstantGameDataProviderConfiguration;

/**
 * Gathers what the app gives a mask effect, part by part.
 */
public final class MaskConfigBuilder {
    public MaskAudioSource audioSource;
    public MaskRecorder recorder;
    public MaskCaptureAdapter captureAdapter;
    public MaskStringHolder stringHolder;
    public MaskSafeAreaProvider safeAreaProvider;
    public MaskMapProvider mapProvider;
    public MaskModelProvider modelProvider;
    public MaskHostAdapter hostAdapter;
    public MaskCaptureTarget captureTarget;
    public MaskLiveStateAdapter liveStateAdapter;
    public MaskTrackingAdapter trackingAdapter;
    public MaskSensorAdapter sensorAdapter;
    public MaskPermissionAdapter permissionAdapter;
    public MaskInstructionConfig instructionConfig;
    public MaskEffectAdapter effectAdapter;
    public MaskWeatherAdapter weatherAdapter;
    public MaskTrackerConfig trackerConfig;
    public MaskRenderBinding renderBinding;
    public MaskRenderer renderer;
    public MaskLoaderAdapter loaderAdapter;
    public MaskCameraAdapter cameraAdapter;
    /**
     * The only field typed with a camera-core library class rather than a type of this package.
     */
    public InstantGameDataProviderConfiguration gameConfig;
}
