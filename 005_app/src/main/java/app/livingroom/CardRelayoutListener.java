package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Puts a non-interruptive ad card back in place once the layout of its new content is done. It
 * listens for that one layout only.
 */
public final class CardRelayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NonInterruptiveAdLandscapePlugin plugin;

    public CardRelayoutListener(NonInterruptiveAdLandscapePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onGlobalLayout() {
        View card = this.plugin.lithoView;
        if (card == null) {
            return;
        }
        card.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        card.setTranslationX(0.0f);
    }
}
