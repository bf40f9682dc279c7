/*
 * Collects what the event menu click listeners share: services resolved from the injector, plus
 * the event id, event model, analytics params, an int and the in-app messaging params supplied by
 * the caller. It also works out isViewerSelf by comparing the current user id with the model's id.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.inappmessaging.InAppMessagingEventParams;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

public final class EventMenuDependencies {
    public final PagesNavigator actionHandler;
    public final EventAnalyticsParams analyticsParams;
    public final BlockUserDependencies blockUserDependencies;
    public final Context context;
    public final Boolean enabled;
    public final int extra;
    public final String eventId;
    public final Object eventModel;
    public final InAppMessagingEventParams inAppParams;
    public final LinkNavigator linkNavigator;
    public final EventsLogger logger;
    public final Resources resources;
    /** Whether the profile the menu is for is the viewer's own, which the viewer can't report. */
    public final boolean isViewerSelf;

    public EventMenuDependencies(InjectorContext injector, String eventId, Object eventModel, EventAnalyticsParams analyticsParams, int extra, InAppMessagingEventParams inAppParams) {
        this.context = ContextProvider2.get(injector);
        this.resources = ResourcesProvider.getResources(injector);
        this.enabled = BooleanProvider.getBoolean(injector);
        this.linkNavigator = new LinkNavigator(injector);
        this.actionHandler = new PagesNavigator(injector);
        // A fresh BlockUserDependencies is built here, and its current user id feeds the
        // isViewerSelf check below.
        this.blockUserDependencies = new BlockUserDependencies(injector);
        this.logger = EventsLogger.get(injector);
        this.eventId = eventId;
        this.eventModel = eventModel;
        this.analyticsParams = analyticsParams;
        this.extra = extra;
        this.inAppParams = inAppParams;
        // The value is false when there is no current user id or the model is not a GraphQLModel.
        // Otherwise it is true only when idOf returns the same string. Because equals is called on
        // the non-null user id, a null model id gives false.
        this.isViewerSelf = blockUserDependencies.currentUserId != null && eventModel instanceof GraphQLModel
                && blockUserDependencies.currentUserId.equals(GraphServiceTreeModel.idOf((GraphQLModel) eventModel));
    }
}
