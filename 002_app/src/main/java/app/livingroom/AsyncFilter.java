/*
 * filter posts each query to one background handler, created on first use. That handler runs
 * performFiltering, then posts the result back to the main thread for publishResults and the
 * listener.
 */
package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Runs performFiltering on its own background thread and publishResults on the main thread. A
 * newer query drops any pass still waiting to run.
 */
public abstract class AsyncFilter extends TypeaheadFilter {
    private final HandlerThreadFactory handlerThreadFactory;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Handler filterHandler;

    public AsyncFilter(HandlerThreadFactory handlerThreadFactory) {
        this.handlerThreadFactory = handlerThreadFactory;
    }

    public abstract FilterResult performFiltering(CharSequence query);

    public abstract void publishResults(CharSequence query, FilterResult result);

    /**
     * Synchronized so concurrent first calls create only one thread; later calls reuse it.
     */
    private synchronized Handler getFilterHandler() {
        if (this.filterHandler == null) {
            HandlerThread thread = this.handlerThreadFactory.createHandlerThread("typeahead_filter", ThreadPriority.BACKGROUND);
            thread.start();
            this.filterHandler = new Handler(thread.getLooper());
        }
        return this.filterHandler;
    }

    @Override
    public final void filter(final CharSequence query, final TypeaheadListener listener) {
        Handler handler = getFilterHandler();
        // Only queued passes are dropped; a pass already running finishes and still publishes, so
        // an older result can arrive just before the newer one.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                final FilterResult result = performFiltering(query);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        publishResults(query, result);
                        // A null listener still gets publishResults; only the count and the
                        // finished state are skipped.
                        if (listener != null) {
                            listener.onCountChanged(result.count);
                            listener.onVisibilityStateChanged(VisibilityState2.FINISHED);
                        }
                    }
                });
            }
        });
    }
}
