package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One bind of a player: the service player it plays through, the view it shows in, and its audio.
 * A player makes a new core on every bind.
 */
public final class GrootPlayerCore {
    /** Held while cores are made, so two binds never make theirs at once. */
    public static final Object LOCK = new Object();

    public final Looper looper;
    public final PlayerListener listener;
    public final PlayerEventLogger eventLogger;
    public final PlayerEventLogger debugLogger;
    public final Handler handler;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HeroPlayerSetting setting;
    public final GrootPlayerCallback callback;
    public final CallbackRelay callbackRelay;
    public final HeroPlayerClient heroPlayer;
    public final VolumeController volumeController = new VolumeController();
    public final AtomicReference volumeRef = new AtomicReference(1.0);
    public final AtomicBoolean playRequested = new AtomicBoolean();
    public final AtomicBoolean stale = new AtomicBoolean();
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final AtomicBoolean reuseSurfaceOnDetach = new AtomicBoolean();
    public View playerView;
    public HeartbeatLogger heartbeatLogger;

    public GrootPlayerCore(Looper looper, PlayerListener listener, PlayerEventLogger eventLogger, PlayerEventLogger debugLogger, Handler handler,
            HeroPlayerSetting setting, HeroPlayerManager serviceClient, GrootPlayerCallback callback) {
        this.looper = looper;
        this.listener = listener;
        this.eventLogger = eventLogger;
        this.debugLogger = debugLogger;
        this.handler = handler;
        this.setting = setting;
        this.callback = callback;
        this.callbackRelay = new CallbackRelay(handler, listener, callback);
        this.heroPlayer = new HeroPlayerClient(serviceClient, callbackRelay);
    }

    public final void pause() {
        heroPlayer.pause();
        playRequested.set(false);
    }

    public final void setVolume(float volume) {
        volumeRef.set((double) volume);
        heroPlayer.setVolume(volume);
        if (volume > 0.0F) {
            volumeController.requestAudio();
        }
    }

    /** The player no longer draws to the view's surface; a sticky view lets its surface go. */
    public static void releaseSurface(GrootPlayerCore core) {
        core.heroPlayer.setSurface(null);
        core.reuseSurfaceOnDetach.set(false);
        if (core.playerView instanceof StickyTextureView) {
            ((StickyTextureView) core.playerView).releaseSurface();
        }
    }

    /** Takes the view off its parent and drops it; a sticky view that kept its surface goes back to the pool. */
    public static void clearPlayerView(GrootPlayerCore core) {
        View view = core.playerView;
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            if (view instanceof StickyTextureView && ((StickyTextureView) view).stickySurface != null) {
                StickyTextureView.POOL.add((StickyTextureView) view);
            }
        }
        core.playerView = null;
    }
}
