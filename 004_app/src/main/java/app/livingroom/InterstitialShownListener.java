package app.livingroom;

import android.view.ViewTreeObserver;

import com.facebook.litho.LithoView;
import com.facebook.timeline.gemstone.lightweightlikemedia.LightweightLikeMediaInterstitialActivity;

/**
 * Marks the interstitial shown after the first layout pass that gives its view a height, and hands
 * the new state to the surface; then stops listening.
 */
public final class InterstitialShownListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LightweightLikeMediaInterstitialActivity activity;
    public final LithoView lithoView;

    public InterstitialShownListener(LightweightLikeMediaInterstitialActivity activity, LithoView lithoView) {
        this.activity = activity;
        this.lithoView = lithoView;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.lithoView.getHeight() <= 0 || this.activity.interstitialShown) {
            return;
        }
        this.activity.interstitialShown = true;
        this.lithoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ((DataFetchHelper) ServiceLocator.getScoped(0, 41473, this.activity.mScope)).setUpdate(Boolean.TRUE);
    }
}
