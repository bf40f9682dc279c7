package app.livingroom;

/**
 * Gives up the player's surface on the playback looper, then wakes the thread that waits on the
 * surface lock for that.
 */
public final class SurfaceReleaseTask implements Runnable {
    public final HeroPlayerCore core;

    public SurfaceReleaseTask(HeroPlayerCore core) {
        this.core = core;
    }

    @Override
    public final void run() {
        core.setSurface(null);
        synchronized (core.surfaceLock) {
            core.surfaceLock.notifyAll();
        }
    }
}
