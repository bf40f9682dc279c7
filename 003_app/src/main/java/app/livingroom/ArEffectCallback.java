package app.livingroom;

import com.facebook.goodwill.ar.GoodwillArLoadingActivity;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the AR loading screen's effect fetch: a fetched effect is full progress, a failed one is
 * logged.
 */
public final class ArEffectCallback implements FutureCallback {
    public final GoodwillArLoadingActivity activity;

    public ArEffectCallback(GoodwillArLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object effect) {
        GoodwillArLoadingActivity.updateProgress(this.activity, 1.0);
    }

    @Override
    public void onFailure(Throwable error) {
        GoodwillArLoadingActivity.logLoadingEvent(this.activity, "effect_fetch_failure");
    }
}
