package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Reveals the portrait ad card once it has been laid out: it slides down from above by its own
 * height over 200 ms, the reverse of the hide slide. It listens for that one layout only.
 */
public final class CardRevealListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NonInterruptiveAdPortraitPlugin plugin;

    public CardRevealListener(NonInterruptiveAdPortraitPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onGlobalLayout() {
        View card = this.plugin.lithoView;
        if (card == null) {
            return;
        }
        card.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // A hide that started meanwhile wins; the card stays invisible.
        if (this.plugin.isHiding) {
            return;
        }
        card.setTranslationY(-card.getHeight());
        card.setVisibility(View.VISIBLE);
        card.animate().translationY(0.0f).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(200L).setListener(null);
    }
}
