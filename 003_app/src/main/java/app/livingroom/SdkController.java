package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the state of the running game's SDK. A game that has loaded and then stays untouched while
 * it is shown, enabled and not paused is marked idle once the idle delay has passed.
 */
public final class SdkController {
    public InjectorContext injector;

    public static final long IDLE_DELAY_MS = 10000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SdkIdleCheckRunnable idleCheck = new SdkIdleCheckRunnable(this);
    public boolean enabled = true;
    public boolean paused;
    public boolean visible;
    public Integer state = VisibilityState2.STATE_NONE;
    public String idleReason;

    public final void setState(Integer state) {
        this.state = state;
        refreshState(this);
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
        refreshState(this);
    }

    /** The game has stayed loaded without starting; reason says why, when known. */
    public final void onIdle(String reason) {
        this.state = VisibilityState2.IDLE;
        this.idleReason = reason;
    }

    /** Restarts the idle countdown while the game can go idle, and stops it otherwise. */
    public static void refreshState(SdkController controller) {
        controller.handler.removeCallbacks(controller.idleCheck);
        if (controller.enabled && controller.visible && !controller.paused && controller.state == VisibilityState2.LOADED) {
            controller.handler.postDelayed(controller.idleCheck, IDLE_DELAY_MS);
        }
    }

    public SdkController() {
    }

    public SdkController(InjectorContext injector) {
        this.injector = injector;
    }
}
