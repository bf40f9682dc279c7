package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Runs work for a video after a delay, on the main thread, until it is cancelled. */
public class TimelineScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    /** The video the scheduled work is for; null before one is attached. */
    public VideoSource2 videoSource;

    public final synchronized void attach(VideoSource2 videoSource) {
        this.videoSource = videoSource;
    }

    /** Runs the work after delayMs, held back by offsetMs more. */
    public final synchronized void schedule(long delayMs, long offsetMs, Runnable work) {
        Runnable entry = new Runnable() {
            @Override
            public void run() {
                synchronized (TimelineScheduler.this) {
                    if (!pending.remove(this)) {
                        return;
                    }
                }
                work.run();
            }
        };
        this.pending.add(entry);
        this.handler.postDelayed(entry, Math.max(0L, delayMs + offsetMs));
    }

    /** Drops all work not yet run and lets the video go. */
    public final synchronized void cancel() {
        for (Runnable entry : this.pending) {
            this.handler.removeCallbacks(entry);
        }
        this.pending.clear();
        this.videoSource = null;
    }
}
