package app.livingroom;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Keeps which post cards of a page's timeline are on screen (service 9422), and counts each showing. */
public final class CardEventLogger implements CardVisibilityListener {
    private final Set<Object> visible = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());
    private int impressions;

    public CardEventLogger(InjectorLike injector) {
    }

    @Override
    public synchronized void onCardVisible(Object card) {
        if (this.visible.add(card)) {
            this.impressions++;
        }
    }

    @Override
    public synchronized void onCardHidden(Object card) {
        this.visible.remove(card);
    }

    public synchronized int getImpressionCount() {
        return this.impressions;
    }
}
