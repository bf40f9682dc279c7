package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModel;

/**
 * Reads the living room a video is watched in from the player params, and whether its content
 * sits behind a paywall.
 */
public final class LivingRoomModelUtil {
    // The type tag the living room model is read under (StoryAttachmentUtils.getLivingRoomModel)
    private static final int LIVING_ROOM_TYPE_TAG = -1549490698;
    // The paywall template the living room carries for content that needs a subscription
    private static final int PAYWALL_TEMPLATE_KEY = 398;

    private LivingRoomModelUtil() {
    }

    /** The living room of the params' story attachment, or null when the video is in none. */
    public static GQLTypeModelWTreeShape1S0000000 getLivingRoomModel(RichVideoPlayerParams params) {
        if (params == null || params.storyProps == null || !(params.storyProps.attachment instanceof GraphQLStoryAttachment)) {
            return null;
        }
        GSTModel livingRoom = StoryAttachmentUtils.getLivingRoomModel((GraphQLStoryAttachment) params.storyProps.attachment);
        return livingRoom == null ? null : ModelConverter.convert(livingRoom, GQLTypeModelWTreeShape1S0000000.class, LIVING_ROOM_TYPE_TAG);
    }

    /** Whether the living room's content needs a subscription: it comes with a paywall to show. */
    public static boolean requiresSubscription(GQLTypeModelWTreeShape1S0000000 livingRoom) {
        return livingRoom.AJI(PAYWALL_TEMPLATE_KEY) != null;
    }
}
