/*
 * Handles a menu item tap by logging the click and then opening a URI built from the id that A2c
 * reads from the event model, formatted through StorefrontUrls.SECONDARY_URL_FORMAT. The id is
 * read twice, once for the log and once for the URI, and the click is always reported as handled.
 */
package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EventShareMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final EventMenuDependencies dependencies;

    public EventShareMenuClickListener(EventMenuDependencies dependencies, Context context) {
        this.dependencies = dependencies;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EventMenuDependencies eventMenuDependencies = this.dependencies;
        // Target A2p is the only difference between this log entry and the one the block listener
        // writes with A2o.
        eventMenuDependencies.logger.logAction(eventMenuDependencies.eventId, GSTModelShape1S0000000.A2c((GraphQLNode3) eventMenuDependencies.eventModel), GraphQLEventsLoggerActionType.A05, GraphQLEventsLoggerActionTarget.A2p, this.dependencies.analyticsParams, GraphQLEventsLoggerActionMechanism.A2A, 0);
        eventMenuDependencies = this.dependencies;
        LinkNavigator linkNavigator = eventMenuDependencies.linkNavigator;
        Context context = this.context;
        linkNavigator.navigator.openUri(context, StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.SECONDARY_URL_FORMAT, GSTModelShape1S0000000.A2c((GraphQLNode3) eventMenuDependencies.eventModel)));
        return true;
    }
}
