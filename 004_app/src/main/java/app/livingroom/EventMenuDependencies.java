package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.inappmessaging.InAppMessagingEventParams;

/**
 * Services and per-event values shared by the event menu listeners. Injected services are resolved
 * once, at construction. The event values come from the caller unchanged.
 */
public final class EventMenuDependencies {
    public final PagesNavigator actionHandler;
    public final EventAnalyticsParams analyticsParams;
    public final BlockUserDependencies blockUserDependencies;
    public final Context context;
    public final Boolean enabled;
    /**
     * Only the messaging listener passes extra to logAction; the other listeners pass 0.
     */
    public final int extra;
    public final String eventId;
    public final Object eventModel;
    /**
     * May be null. The messaging listener then opens the page through actionHandler instead.
     */
    public final InAppMessagingEventParams inAppParams;
    public final LinkNavigator linkNavigator;
    public final EventsLogger logger;
    public final Resources resources;

    public EventMenuDependencies(Injector injector, String eventId, Object eventModel, EventAnalyticsParams analyticsParams, int extra, InAppMessagingEventParams inAppParams) {
        this.context = ContextProvider2.get(injector);
        this.resources = ResourcesProvider.getResources(injector);
        this.enabled = BooleanProvider.getBoolean(injector);
        this.linkNavigator = new LinkNavigator(injector);
        this.actionHandler = new PagesNavigator(injector);
        this.blockUserDependencies = new BlockUserDependencies(injector);
        this.logger = EventsLogger.get(injector);
        this.eventId = eventId;
        this.eventModel = eventModel;
        this.analyticsParams = analyticsParams;
        this.extra = extra;
        this.inAppParams = inAppParams;
    }
}
