/*
 * Static actions for people-you-may-know rows: building a subtitle, logging impressions and taps,
 * and accepting or rejecting a request. The accept paths change the suggestion's status at once,
 * invalidate the requests-tab query and notify the FriendshipChangeListener. The status change
 * itself goes through FriendRequestMutator, together with a callback that can restore the earlier
 * statuses. Collaborators arrive in a PymkContext. Several of its fields, and the
 * AdBreakController3 argument, are cast to other interfaces, so callers must pass objects that
 * implement them.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;

import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLNotificationBucketType;
import com.facebook.notifications.logging.NotificationLogObject;
import com.facebook.litho.ComponentContext;

public final class PymkActions {
    /**
     * The fetch source sent with mutations; its peopleYouMayKnowLocation tags the tap and
     * impression logs.
     */
    private static final FetchSource surface = FetchSource.PYMK_REQUESTS_TAB;

    // Maps the current friendship status to the optimistic status shown after the action.
    private static GraphQLFriendshipStatus mapStatus(GraphQLFriendshipStatus graphQLFriendshipStatus) {
        // The switch is on ordinal, so it depends on the enum's declaration order. Ordinals 2 and
        // 4 give A03, 3 gives A01 and 5 gives A05; any other, including 0 and 1, gives A06. A null
        // status throws.
        switch (graphQLFriendshipStatus.ordinal()) {
            case 2:
            case 4:
                return GraphQLFriendshipStatus.A03;
            case 3:
                return GraphQLFriendshipStatus.A01;
            case 5:
                return GraphQLFriendshipStatus.A05;
            default:
                return GraphQLFriendshipStatus.A06;
        }
    }

    public static String buildSubtitle(ComponentContext componentContext, FriendSuggestion friendSuggestion) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Spannable spannableString;
        SpannableStringBuilder append;
        Resources resources;
        // Statuses A05 and A02 get an empty lead text. Otherwise a non-empty socialContext wins,
        // then a plural mutual-friends string when the count is positive, then a fixed fallback
        // string. Example: an empty socialContext with 3 mutual friends selects the quantity
        // string for 3, with 3 filled in.
        if (friendSuggestion.getFriendshipStatus() == GraphQLFriendshipStatus.A05 || friendSuggestion.getFriendshipStatus() == GraphQLFriendshipStatus.A02) {
            spannableString = new SpannableString("");
        } else if (StringUtil.isNullOrEmpty(friendSuggestion.socialContext)) {
            int count = friendSuggestion.getMutualFriendsCount();
            if (count > 0) {
                resources = componentContext.getResources();
                spannableString = new SpannableString(resources.getQuantityString(2131689745, count, new Object[]{Integer.valueOf(count)}));
            } else {
                spannableString = new SpannableString(componentContext.getString(2131829899));
            }
        } else {
            spannableString = new SpannableString(friendSuggestion.socialContext);
        }
        applySpans(spannableString, componentContext, 2131100265);
        spannableStringBuilder.append(spannableString);
        // Only A05 and A02 get a second piece, built from two resource strings and appended with
        // the same spans as the lead.
        if (friendSuggestion.getFriendshipStatus() == GraphQLFriendshipStatus.A05) {
            append = new SpannableStringBuilder(componentContext.context.getString(2131828318)).append(componentContext.context.getString(2131829898));
            applySpans(append, componentContext, 2131100265);
            spannableStringBuilder.append(append);
        } else if (friendSuggestion.getFriendshipStatus() == GraphQLFriendshipStatus.A02) {
            append = new SpannableStringBuilder(componentContext.context.getString(2131828318)).append(componentContext.context.getString(2131829901));
            applySpans(append, componentContext, 2131100265);
            spannableStringBuilder.append(append);
        }
        return spannableStringBuilder.toString();
    }

    public static void onTapped(Context context, AdBreakController3 adBreakController3, ProfileNavigator profileNavigator, DonationLinkHandler linkHandler, FriendSuggestion friendSuggestion) {
        // adBreakController3 must also implement NotificationCarrier and
        // NotificationBucketUpdater, or these casts throw ClassCastException.
        LoggingBundle loggingBundle = ((NotificationCarrier) adBreakController3).getLoggingBundle();
        long id = friendSuggestion.getId();
        loggingBundle.eventLogger.logEvent("tap_notification_jewel");
        NotificationLogObject notificationLogObject = new NotificationLogObject();
        notificationLogObject.contentType = "pymk";
        // The id is logged as its decimal string.
        notificationLogObject.contentId = "" + id;
        loggingBundle.notificationLogger.logClick(notificationLogObject, "MAIN_SURFACE", "MAIN_SURFACE");
        profileNavigator.logProfileClick(null, friendSuggestion.trackingData, friendSuggestion.getId(), surface.peopleYouMayKnowLocation);
        ((NotificationBucketUpdater) adBreakController3).updateBucket(GraphQLNotificationBucketType.PYMK, true);
        // The PYMK bucket is updated and the host invalidated before the URI is opened.
        adBreakController3.invalidate();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ConstStrings.$const$string(22), LogSource.NOTIFICATIONS_JEWEL);
        friendSuggestion.getId();
        UserBundleHelper.putUserExtras(bundle, friendSuggestion.getProfilePicture(), friendSuggestion.getName());
        // The URI is SECONDARY_URL_FORMAT with the id inserted locale-independently. The bundle
        // carries the log source plus the picture and the name.
        linkHandler.openUri(context, StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.SECONDARY_URL_FORMAT, Long.toString(friendSuggestion.getId())), bundle);
    }

    private static void applySpans(Spannable spannable, ComponentContext componentContext, int i) {
        // Both spans cover the whole current text. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
        // text appended later at either end is not covered.
        spannable.setSpan(new TypefaceSpan2("roboto", FontResolver.resolve(componentContext.context, FontFamily.DEFAULT_FAMILY, 1, null)), 0, spannable.length(), 33);
        spannable.setSpan(new ForegroundColorSpan(ColorResolver.resolve(componentContext.context, i)), 0, spannable.length(), 33);
    }

    public static void logImpression(ProfileNavigator profileNavigator, FriendSuggestion friendSuggestion) {
        // impressionLogged makes this log at most once per suggestion object; later calls do
        // nothing.
        if (!friendSuggestion.impressionLogged) {
            profileNavigator.logImpression(null, friendSuggestion.trackingData, friendSuggestion.getId(), surface.peopleYouMayKnowLocation);
            friendSuggestion.impressionLogged = true;
        }
    }

    public static void acceptRequest(ComponentContext componentContext, FriendshipLocation friendshipLocation, PymkContext pymkContext, FriendRequestMutator friendRequestMutator, FriendshipChangeListener friendshipChangeListener, FriendSuggestion friendSuggestion) {
        // Order matters here: the old lastFriendshipStatus is read before it is overwritten, so
        // the callback can restore both fields. Example: status S with last L leaves last S and
        // status mapStatus(S), and the callback holds L and S.
        GraphQLFriendshipStatus graphQLFriendshipStatus = friendSuggestion.lastFriendshipStatus;
        GraphQLFriendshipStatus currentStatus = friendSuggestion.getFriendshipStatus();
        friendSuggestion.lastFriendshipStatus = currentStatus;
        friendSuggestion.setFriendshipStatus(mapStatus(currentStatus));
        ((NotificationBucketUpdater) pymkContext.host).updateBucket(GraphQLNotificationBucketType.PYMK, true);
        pymkContext.friendStore.invalidateQuery(ImmutableSet.of("REQUESTS_TAB_PYMK_QUERY_TAG"));
        pymkContext.interactionLogger.logAddFriend(null, friendSuggestion.trackingData, friendSuggestion.getId(), PymkContext.surface.peopleYouMayKnowLocation);
        // The listener is told right after updateFriendship is called, without waiting for the
        // callback.
        friendRequestMutator.updateFriendship(friendSuggestion.getId(), friendSuggestion.getName(), surface, currentStatus, new RejectRequestCallback(friendSuggestion, graphQLFriendshipStatus, currentStatus, friendshipLocation, friendshipChangeListener, componentContext));
        friendshipChangeListener.onFriendshipChanged(componentContext, friendshipLocation);
    }

    /**
     * Makes the same optimistic change as acceptRequest, but skips the PYMK bucket update and the
     * add-friend log. It passes an AcceptRequestCallback, whose code matches
     * RejectRequestCallback.
     */
    public static void acceptRequestQuietly(ComponentContext componentContext, FriendshipLocation friendshipLocation, PymkContext pymkContext, FriendRequestMutator friendRequestMutator, FriendshipChangeListener friendshipChangeListener, FriendSuggestion friendSuggestion) {
        GraphQLFriendshipStatus graphQLFriendshipStatus = friendSuggestion.lastFriendshipStatus;
        GraphQLFriendshipStatus currentStatus = friendSuggestion.getFriendshipStatus();
        friendSuggestion.lastFriendshipStatus = currentStatus;
        friendSuggestion.setFriendshipStatus(mapStatus(currentStatus));
        pymkContext.friendStore.invalidateQuery(ImmutableSet.of("REQUESTS_TAB_PYMK_QUERY_TAG"));
        friendRequestMutator.updateFriendship(friendSuggestion.getId(), friendSuggestion.getName(), surface, currentStatus, new AcceptRequestCallback(friendSuggestion, graphQLFriendshipStatus, currentStatus, friendshipLocation, friendshipChangeListener, componentContext));
        friendshipChangeListener.onFriendshipChanged(componentContext, friendshipLocation);
    }

    /**
     * Sets A02 directly, with no mutator call and no restore path. It then removes the suggestion
     * from requestStore, posts a PymkFetchRequest for its id on the navigator cast to EventBus2,
     * logs the removal and notifies the listener.
     */
    public static void rejectRequest(ComponentContext componentContext, FriendshipLocation friendshipLocation, PymkContext pymkContext, FriendshipChangeListener friendshipChangeListener, FriendSuggestion friendSuggestion) {
        friendSuggestion.setFriendshipStatus(GraphQLFriendshipStatus.A02);
        ((NotificationBucketUpdater) pymkContext.host).updateBucket(GraphQLNotificationBucketType.PYMK, true);
        pymkContext.friendStore.invalidateQuery(ImmutableSet.of("REQUESTS_TAB_PYMK_QUERY_TAG"));
        pymkContext.requestStore.removeSuggestion(friendSuggestion.getId(), PymkContext.surface.peopleYouMayKnowLocation);
        ((EventBus2) pymkContext.navigator).post(new PymkFetchRequest(friendSuggestion.getId()));
        pymkContext.interactionLogger.logRemove(null, friendSuggestion.trackingData, friendSuggestion.getId(), PymkContext.surface.peopleYouMayKnowLocation);
        friendshipChangeListener.onFriendshipChanged(componentContext, friendshipLocation);
    }
}
