package app.livingroom;

import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;

/**
 * Checks, every half second while a call runs, whether the host's video still draws. When no
 * frame has come for two seconds the pause overlay shows; it hides again with the next frame. The
 * overlay is changed on the main thread, and only when the stalled state changes.
 */
public final class RedrawTask implements Runnable {
    private static final long STALL_MS = 2000L;
    public final LiveWithGuestPlugin plugin;
    private boolean stalled;

    public RedrawTask(LiveWithGuestPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        LiveWithGuestView view = plugin.guestView;
        if (view == null) {
            return;
        }
        long lastFrame = view.hostView.lastRedrawTime;
        long now = plugin.clock.now();
        boolean nowStalled;
        if (lastFrame != plugin.lastRedrawTime) {
            plugin.lastRedrawTime = lastFrame;
            nowStalled = false;
        } else {
            nowStalled = lastFrame != 0L && now - lastFrame > STALL_MS;
        }
        if (nowStalled != stalled) {
            stalled = nowStalled;
            final boolean paused = nowStalled;
            plugin.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (plugin.guestView != null) {
                        plugin.onPausedStateChanged(paused);
                    }
                }
            });
        }
    }
}
