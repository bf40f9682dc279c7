package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/** Redraws the photos feed's rows on the main thread; cancel drops an update not yet run. */
public final class PhotosFeedListUpdater implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final PhotosFeedAdapter adapter;
    private boolean cancelled;

    public PhotosFeedListUpdater(PhotosFeedAdapter adapter) {
        this.adapter = adapter;
    }

    public void post() {
        this.handler.removeCallbacks(this);
        if (!this.cancelled) {
            this.handler.post(this);
        }
    }

    @Override
    public void run() {
        if (!this.cancelled) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public void cancel() {
        this.cancelled = true;
        this.handler.removeCallbacks(this);
    }
}
