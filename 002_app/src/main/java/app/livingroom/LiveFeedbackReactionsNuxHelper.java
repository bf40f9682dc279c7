package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * The reactions tap hint of the live feedback bar: LiveFeedbackPresenter.maybeShowNux posts
 * ReactionsNuxStarter on handler once, and started keeps it from being posted again.
 */
public final class LiveFeedbackReactionsNuxHelper {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean started;
}
