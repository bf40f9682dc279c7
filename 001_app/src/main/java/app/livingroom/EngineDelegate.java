package app.livingroom;

import com.facebook.cameracore.audiograph.AudioGraphClientProvider;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.inspiration.config.platform.PlatformCameraShareConfiguration;

/**
 * What a mask controller hands the AR engine: the scope it looks its services up in, the parts of
 * the camera screen that play each role (texture holder, frame source, camera target, camera
 * controller), the effect host, the live state, the share configuration, the capture sink and the
 * audio graph.
 */
public final class EngineDelegate {
    public final ScopeSnapshot scope;
    public final InspirationMaskController maskController;
    public final Object textureHolder;
    public final MaskEffectHost host;
    public final MaskEffectHost effectTarget;
    public final Object frameSource;
    public final Object cameraTarget;
    public final LiveStateNotifier liveState;
    public final PlatformCameraShareConfiguration configuration;
    public final CaptureSink captureSink;
    public final Object cameraController;
    public final AudioGraphClientProvider audioGraphClientProvider;

    public EngineDelegate(APAProviderShape0S0000000 provider, InspirationMaskController maskController, Object textureHolder, MaskEffectHost host,
            MaskEffectHost effectTarget, Object frameSource, Object cameraTarget, LiveStateNotifier liveState, PlatformCameraShareConfiguration configuration,
            CaptureSink captureSink, Object cameraController, AudioGraphClientProvider audioGraphClientProvider) {
        this.scope = new ScopeSnapshot(7, provider);
        this.maskController = maskController;
        this.textureHolder = textureHolder;
        this.host = host;
        this.effectTarget = effectTarget;
        this.frameSource = frameSource;
        this.cameraTarget = cameraTarget;
        this.liveState = liveState;
        this.configuration = configuration;
        this.captureSink = captureSink;
        this.cameraController = cameraController;
        this.audioGraphClientProvider = audioGraphClientProvider;
    }
}
