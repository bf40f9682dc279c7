package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Slides a non-interruptive ad card in from the side once it has been laid out: from the left when
 * fromStart is set, from the right otherwise. It listens for that one layout only.
 */
public final class CardSlideInListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NonInterruptiveAdLandscapePlugin plugin;
    public final boolean fromStart;

    public CardSlideInListener(NonInterruptiveAdLandscapePlugin plugin, boolean fromStart) {
        this.plugin = plugin;
        this.fromStart = fromStart;
    }

    @Override
    public final void onGlobalLayout() {
        View card = this.plugin.lithoView;
        if (card == null) {
            return;
        }
        card.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        card.setTranslationX(this.fromStart ? -card.getWidth() : card.getWidth());
        card.animate().translationX(0.0f).setDuration(300L).start();
    }
}
