package app.livingroom;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.VisibilityChangedEvent;

/**
 * Hands a measure handler what a visibility change tells of its component: the width on screen,
 * the share of it that shows (0 to 1), and the visible height with its percent.
 */
public final class MeasureEventDispatcher implements HasEventDispatcher, EventDispatcher {
    public final EventHandler measureHandler;

    public MeasureEventDispatcher(EventHandler measureHandler) {
        this.measureHandler = measureHandler;
    }

    @Override
    public final EventDispatcher getEventDispatcher() {
        return this;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        VisibilityChangedEvent change = (VisibilityChangedEvent) event;
        MeasureEvent measureEvent = new MeasureEvent();
        measureEvent.width = change.visibleWidth;
        measureEvent.scale = change.percentVisibleWidth / 100f;
        measureEvent.visibleHeight = change.visibleHeight;
        measureEvent.visiblePercent = change.percentVisibleHeight;
        return this.measureHandler.dispatchEvent(measureEvent);
    }
}
