/*
 * Opens the event editor from the overflow menu's edit item. It reads the button's context field
 * and bound event, builds an EventCreationFlowConfig from mechanism A2S and surface A1a, and
 * launches EventCreationActivity for a result with request code 107.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;

import com.facebook.events.create.v2.EventCreationActivity;
import com.facebook.events.create.v2.nav.model.EventCreationFlowConfig;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;

public final class EditEventMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final EventActionButton view;

    public EditEventMenuItemListener(EventActionButton view2) {
        this.view = view2;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        Context context = this.view.context;
        EventModel event = this.view.event;
        GraphQLEventsLoggerActionSurface graphQLEventsLoggerActionSurface = GraphQLEventsLoggerActionSurface.A1a;
        GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism = GraphQLEventsLoggerActionMechanism.A2S;
        // With no bound event, nothing opens, but the click is still reported as consumed.
        if (!(event == null || graphQLEventsLoggerActionSurface == null)) {
            EventCreationNavState navState = EventCreationFlowConfig.A00(graphQLEventsLoggerActionMechanism, graphQLEventsLoggerActionSurface);
            // The cast requires the button's context field to hold an Activity; any other Context
            // throws ClassCastException here.
            ActivityLauncher.startActivityForResult(EventCreationActivity.A00(context, event, new EventCreationFlowConfig(navState)), 107, (Activity) context);
        }
        return true;
    }
}
