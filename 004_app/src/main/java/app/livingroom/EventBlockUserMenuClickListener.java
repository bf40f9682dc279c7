/*
 * Handles a tap on the block-user menu item by logging the click and then sending the
 * event_user_block mutation, with block_type INVITE, for the profile id that A2c reads from the
 * event model. The input combines the viewer's id, that profile id and tracking data built from
 * the analytics params. The returned future is given a BlockUserCallback, which toasts the
 * outcome.
 */
package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Locale;

public final class EventBlockUserMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final EventMenuDependencies dependencies;
    public final String userName;

    public EventBlockUserMenuClickListener(EventMenuDependencies dependencies, String userName, Context context) {
        this.dependencies = dependencies;
        this.userName = userName;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EventMenuDependencies eventMenuDependencies = this.dependencies;
        // The click is logged before the request is built, so it is recorded even if the mutation
        // later fails.
        eventMenuDependencies.logger.logAction(eventMenuDependencies.eventId, GSTModelShape1S0000000.A2c((GraphQLNode3) eventMenuDependencies.eventModel), GraphQLEventsLoggerActionType.A05, GraphQLEventsLoggerActionTarget.A2o, this.dependencies.analyticsParams, GraphQLEventsLoggerActionMechanism.A2A, 0);
        BlockUserDependencies blockUserDependencies = this.dependencies.blockUserDependencies;
        String profileId = GSTModelShape1S0000000.A2c((GraphQLNode3) this.dependencies.eventModel);
        String str = this.userName;
        EventAnalyticsParams eventAnalyticsParams = this.dependencies.analyticsParams;
        Context context = this.context;
        // The user name only supplies the toast text and is not part of the request.
        BlockUserCallback blockUserCallback = new BlockUserCallback(blockUserDependencies, context, str);
        // Input for the event_user_block mutation; the result is reported through the callback.
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(150);
        input.A0G(blockUserDependencies.currentUserId, 3);
        input.A0G(profileId, 248);
        ((GraphQlCallInput) input).A0A("block_type", "INVITE");
        GQLCallInputCInputShape0S0000000 surfaceContext = new GQLCallInputCInputShape0S0000000(99);
        surfaceContext.A0G(eventAnalyticsParams.A02, 141);
        // Lower-casing with Locale.US gives the same mechanism name whatever the device locale is.
        surfaceContext.A0G(GraphQLEventsLoggerActionMechanism.A3E.toString().toLowerCase(Locale.US), 74);
        ArrayList blockUserInviteList;
        // A non-null A01 adds a module context that holds it, and the list is built with 2 instead
        // of 1. When A01 is null, only the surface context goes in.
        String str2 = eventAnalyticsParams.A01;
        if (str2 == null) {
            blockUserInviteList = new BlockUserInviteList(blockUserDependencies, 1, surfaceContext);
        } else {
            GQLCallInputCInputShape0S0000000 moduleContext = new GQLCallInputCInputShape0S0000000(99);
            moduleContext.A0G(str2, 141);
            blockUserInviteList = new BlockUserModuleInviteList(blockUserDependencies, 2, moduleContext, surfaceContext);
        }
        // The tracking list is wrapped in its own input object and attached to the mutation input
        // under key 8.
        GQLCallInputCInputShape0S0000000 trackingInput = new GQLCallInputCInputShape0S0000000(101);
        trackingInput.A0H(blockUserInviteList, 11);
        input.A0D(trackingInput, 8);
        EventUserBlockMutation eventUserBlockMutation = new EventUserBlockMutation();
        ((EventLogExtras) eventUserBlockMutation).put("input", input);
        // The callback is registered with the dependencies' executor. This method returns true at
        // once, without waiting for the result.
        FutureCallbacks.addCallback(blockUserDependencies.graphQlService.execute(GraphQLRequest.build(eventUserBlockMutation)), blockUserCallback, blockUserDependencies.executor);
        return true;
    }
}
