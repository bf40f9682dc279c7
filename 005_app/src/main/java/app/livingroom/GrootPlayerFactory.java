/*
 * Builds a new Groot player for each create call. It is bound to the main looper, uses the default
 * hero setting, and gets fresh collaborators drawn from the injector plus its own single-thread
 * scheduled executor. The context is resolved once, in the constructor, and every player made here
 * reuses it.
 */
package app.livingroom;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.concurrent.Executors;

/**
 * Makes the Groot player a rich video player component plays its video with, on the main looper,
 * from the services of the injector it was made with.
 */
public final class GrootPlayerFactory {
    private final InjectorContext injector;
    private final Context context;

    public GrootPlayerFactory(InjectorContext injector) {
        this.injector = injector;
        // The context is looked up once here, and create then uses it for the audio service and
        // for the no-audio detector of every player.
        this.context = ContextProvider.get(injector);
    }

    public final GrootPlayer create(AbrController abrController, AudioFocusHolder audioFocusHolder, VideoFeatureFlags featureFlags,
            GrootValidationManager validationManager, boolean showControls, boolean showPreview, VideoPlayerParams params) {
        // The same AudioManager instance goes both to the player and to its music volume tracker,
        // so both read one system audio service.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Each call builds a whole new set of collaborators, including a new scheduled executor.
        // showControls, showPreview and params pass straight through to the player.
        return new GrootPlayer(new VideoStateManager(injector), Looper.getMainLooper(), HeroPlayerSetting.defaultSetting,
                new VideoConfig2(injector), new PlayerExperiments(injector), new PrefetchConfig(), new ContextualSettingFactory(injector),
                new PlayerCallLogger(), new PlaybackTracker(injector), PerfMarkers.getInstance(injector), SessionStore.getInstance(injector),
                new ViewabilityTracker(), new ViewabilityConfig(injector), (GatekeeperStore2) ServiceLocator.getInstance(0, 49377, injector),
                Clock.MONOTONIC, null, null, new HeroPlayerManager(), null, new SurfaceEventForwarder(), audioManager,
                new PlayerTaskScheduler(), new MusicVolumeTracker(audioManager), new TimeSpentTracker(), new WatchTimeLogger(),
                Executors.newSingleThreadScheduledExecutor(), new PlayerDebugConfig(), false, null, showControls, showPreview,
                new VideoGates(injector), params, new PlayerOptions(), new NoAudioDetector(VideoEventLogger.getInstance(injector), context));
    }
}
