package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;

/** The event an event button's overflow menu acts on, with the analytics params its actions log. */
public final class EventMenuHelper {
    public final ScopeSnapshot injector;
    public EventModel event;
    public EventAnalyticsParams analyticsParams;

    public EventMenuHelper(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
