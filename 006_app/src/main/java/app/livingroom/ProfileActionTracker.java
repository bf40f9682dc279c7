package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Logs the taps on a profile's action bar, and offers a friend the friendship options. Its scope
 * holds the services the bar's actions use.
 */
public final class ProfileActionTracker {
    public final ScopeSnapshot scope;

    public ProfileActionTracker(InjectorLike injector) {
        this.scope = new ScopeSnapshot(30, injector);
    }

    /** Logs a tap on the action named actionName of the profile's bar. */
    public static void logAction(ProfileActionTracker tracker, ProfileActionContext context, String actionName) {
        AnalyticsEvent event = new AnalyticsEvent("profile_action_bar_tap");
        event.putString("action", actionName);
        if (context instanceof ProfileActionData) {
            event.putString("profile_id", ((ProfileActionData) context).profileId);
        }
        AnalyticsLogger.getInstance(tracker.scope.scopeAwareInjector).logEvent(event);
    }

    /**
     * The friendship options of a profile, in a sheet with one item: for a request the viewer
     * sent, cancelling it; for one the viewer got, confirming it; otherwise unfriending. Once the
     * change is sent, the profile's header is refreshed when refreshHeader is set.
     */
    public static void showFriendshipOptions(ProfileActionTracker tracker, ProfileActionContext context, GSTModelShape1S0000000 friendingModel, final FriendRemoveCallback callback, final boolean refreshHeader) {
        final Context androidContext = (Context) ServiceLocator.get(23, 41360, tracker.scope);
        final FriendRemoveCoordinator friendingController = (FriendRemoveCoordinator) ServiceLocator.get(1, 17169, tracker.scope);
        final long profileId = Long.parseLong(((ProfileActionData) context).profileId);
        final GraphQLFriendshipStatus status = friendingModel.getFriendshipStatus();
        final boolean isRequest = status == GraphQLFriendshipStatus.A04 || status == GraphQLFriendshipStatus.A05;
        int labelRes = status == GraphQLFriendshipStatus.A04 ? R.string.friending_cancel_request
                : status == GraphQLFriendshipStatus.A05 ? 2131831861 : 2131825549;
        DialogButtonBuilder item = DialogButtonFactory.create(androidContext.getString(labelRes), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRequest) {
                    // Cancels a sent request (A04) or confirms a received one (A05).
                    friendingController.friendingClient.handleStatusAction(profileId, null, status, null);
                } else {
                    friendingController.friendingClient.unfriend(profileId, null);
                }
                if (refreshHeader && callback != null) {
                    callback.refreshHeaderOnly();
                }
            }
        });
        BottomSheetBuilder sheet = BottomSheetFactory.create(androidContext, ImmutableList.of(item.build()));
        sheet.title = textOf(GSTModelShape1S0000000.readTextField(friendingModel, 24));
        sheet.build().show();
    }

    /** The plain text of a text node; null for none. */
    public static String textOf(GraphQLTextWithEntities text) {
        return text == null ? null : text.getText();
    }
}
