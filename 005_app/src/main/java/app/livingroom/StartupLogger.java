package app.livingroom;

import android.os.SystemClock;

/**
 * Notes when the player's core plugins were first put together, so startup can be timed from it.
 */
public final class StartupLogger {
    public static volatile long firstStartMs;

    private final ScopeSnapshot injector;
    public final long startMs;

    public StartupLogger(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.startMs = SystemClock.uptimeMillis();
        if (firstStartMs == 0) {
            firstStartMs = startMs;
        }
    }
}
