/*
 * Answers the PageData queries from a graph model tree. Each getter reads one field, keyed by the
 * String.hashCode of its GraphQL field name. The subscription status is read as an enum, and the
 * five flags are read through A43.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The page of a watch unit's metadata (its show page), read from the page's tree. */
public final class PageDataModel extends GSTModelShape1S0000000 implements PageData {
    /**
     * typeTag and fieldIds go to the model base unchanged.
     */
    public PageDataModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    @Override
    public final GraphQLLiveVideoSubscriptionStatus getSubscriptionStatus() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback passed with the key. Because each key
        // is a hash of the literal, changing a field name string changes which field is read.
        return getEnumValue("live_video_subscription_status".hashCode(), GraphQLLiveVideoSubscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final boolean isMutedNotifications() {
        // Only this flag reads a vh_ field; the other four read video_channel_ fields.
        return A43(this, "vh_muted_notifications".hashCode());
    }

    @Override
    public final boolean isViewerFollowing() {
        return A43(this, "video_channel_is_viewer_following".hashCode());
    }

    @Override
    public final boolean canViewerFollow() {
        return A43(this, "video_channel_can_viewer_follow".hashCode());
    }

    @Override
    public final boolean hasViewerSubscribed() {
        return A43(this, "video_channel_has_viewer_subscribed".hashCode());
    }

    @Override
    public final boolean canViewerSubscribe() {
        return A43(this, "video_channel_can_viewer_subscribe".hashCode());
    }
}
