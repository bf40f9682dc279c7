/*
 * Tracks which cards are on screen: the visibility callbacks add a card to one set or remove it,
 * and isVisible reads that set, all under the instance lock because the backing WeakHashMap is not
 * thread-safe.
 */
package app.livingroom;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Keeps which admin cards of a page's timeline are on screen (service 16534). */
public final class ComponentVisibilityHandler implements CardVisibilityListener {
    /**
     * Weak keys let a card that nothing else holds drop out without onCardHidden.
     */
    private final Set<Object> visible = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    public ComponentVisibilityHandler(InjectorLike injector) {
    }

    @Override
    public synchronized void onCardVisible(Object card) {
        this.visible.add(card);
    }

    @Override
    public synchronized void onCardHidden(Object card) {
        this.visible.remove(card);
    }

    public synchronized boolean isVisible(Object card) {
        return this.visible.contains(card);
    }
}
