/*
 * Handles a tap on the message menu item. It logs the tap with the profile id read from the event
 * model and the dependencies' extra value, then acts only if that id is non-empty. With in-app
 * messaging params, it launches EventsInAppMessagingActivity for a result from the Activity found
 * in the context. Without them, it opens the profile's page URI with the source events.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;

import com.facebook.events.inappmessaging.EventsInAppMessagingActivity;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EventMessagingMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final String eventName;
    public final EventMenuDependencies dependencies;

    public EventMessagingMenuClickListener(EventMenuDependencies dependencies, String eventName, Context context) {
        this.dependencies = dependencies;
        this.eventName = eventName;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String profileId = GSTModelShape1S0000000.A2c((GraphQLNode3) this.dependencies.eventModel);
        EventMenuDependencies eventMenuDependencies = this.dependencies;
        eventMenuDependencies.logger.logAction(eventMenuDependencies.eventId, profileId, GraphQLEventsLoggerActionType.A05, GraphQLEventsLoggerActionTarget.A3c, eventMenuDependencies.analyticsParams, GraphQLEventsLoggerActionMechanism.A2A, eventMenuDependencies.extra);
        // A null or empty id stops here after logging, so the tap is consumed with no navigation.
        if (!StringUtil.isNullOrEmpty(profileId)) {
            eventMenuDependencies = this.dependencies;
            // In-app messaging needs its params and a hosting activity; otherwise the regular handler is used.
            if (eventMenuDependencies.inAppParams != null) {
                Activity activity = ContextUtils.findContextOfType(eventMenuDependencies.context, Activity.class);
                // When no Activity is found, nothing is launched and the page fallback is not
                // tried either.
                if (activity != null) {
                    eventMenuDependencies = this.dependencies;
                    IntentLauncher.launchForResult(EventsInAppMessagingActivity.createIntent(eventMenuDependencies.context, eventMenuDependencies.eventId, profileId, this.eventName, eventMenuDependencies.inAppParams, null), 504, activity);
                }
            } else {
                eventMenuDependencies.actionHandler.openPageUri(this.context, profileId, "events");
            }
        }
        // Returns true on every path, including those that did nothing, so the menu always treats
        // the click as handled.
        return true;
    }
}
