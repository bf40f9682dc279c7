package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Refreshes a story's comments every REFRESH_INTERVAL_MS while started; stopping removes the
 * pending refresh and logs REFRESH_STOPPED.
 */
public class CommentRefreshHandler {
    public static final long REFRESH_INTERVAL_MS = 30000L;
    /** The feedback analytics the session was made with. */
    public final Object analytics;
    public final CommentListener commentListener;
    public final CommentHostHolder hostHolder;
    public final AnalyticsLogger logger;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            CommentHost2.refreshComments(hostHolder.host, false);
            handler.postDelayed(this, REFRESH_INTERVAL_MS);
        }
    };

    public CommentRefreshHandler(InjectorLike injector, Object analytics, CommentListener commentListener, CommentHostHolder hostHolder) {
        this.analytics = analytics;
        this.commentListener = commentListener;
        this.hostHolder = hostHolder;
        this.logger = AnalyticsLogger.getInstance(injector);
    }

    /** Starts the periodic refresh over again; the feedback is the one the host shows. */
    public void startRefresh(Object feedback) {
        this.handler.removeCallbacks(this.refreshRunnable);
        this.handler.postDelayed(this.refreshRunnable, REFRESH_INTERVAL_MS);
    }
}
