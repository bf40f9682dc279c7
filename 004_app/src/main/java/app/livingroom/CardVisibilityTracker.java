package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Times how long each feed card stays visible: the card's component puts the clock's time under
 * the unit when it is shown, takes it out when it is hidden and hands the duration to
 * renderFeedUnit.
 */
public abstract class CardVisibilityTracker {
    public final Clock5 clock;
    public final Map<Object, Long> startTimes = new HashMap<>();

    public CardVisibilityTracker(Clock5 clock) {
        this.clock = clock;
    }

    public abstract void renderFeedUnit(Object feedUnit, ProfileInfo profile, Integer position, long visibleMs);
}
