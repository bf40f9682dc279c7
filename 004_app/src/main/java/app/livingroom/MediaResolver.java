/*
 * Picks the GraphQLMedia to show for a living room attachment. getMedia chooses between two model
 * paths by flag, and each path ends in GraphQLMediaConverter. When a path is missing, it falls
 * back to a newly built placeholder Video. The converter can still return null for an invalid
 * tree.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;

public final class MediaResolver {
    private static GraphQLMedia createPlaceholderVideo() {
        GQLTypeModelMBuilderShape0S0000000 videoBuilder = GraphQLMedia.A00("Video");
        videoBuilder.A2W("", 130);
        return videoBuilder.A0t();
    }

    public static GraphQLMedia getMediaFromModel(GSTModelShape1S0000000 livingRoomStoryItem) {
        // Two nested hops, 1683 then 249, lead to field 2; a null at any step gives the
        // placeholder.
        livingRoomStoryItem = livingRoomStoryItem == null ? null : livingRoomStoryItem.A8R(1683);
        livingRoomStoryItem = livingRoomStoryItem == null ? null : livingRoomStoryItem.A8R(249);
        GSTModelShape2S0000000 previewImage = livingRoomStoryItem == null ? null : livingRoomStoryItem.A8T(2);
        if (previewImage == null) {
            return createPlaceholderVideo();
        }
        return GraphQLMediaConverter.toGraphQLMedia(previewImage);
    }

    public static GraphQLMedia getMedia(GSTModelShape1S0000000 livingRoomAttachmentModel, boolean isLivingRoomRoyalBlue) {
        if (!isLivingRoomRoyalBlue) {
            return getMediaFromModel(livingRoomAttachmentModel);
        }
        if (livingRoomAttachmentModel != null) {
            // With the flag set, field 3 of the first story item is used instead. A null model, an
            // empty item list or a missing field all fall through to the placeholder.
            GSTModelShape1S0000000 livingRoomStoryItem = LivingRoomHelper.getFirstStoryItem(livingRoomAttachmentModel);
            GSTModelShape2S0000000 videoItem = livingRoomStoryItem == null ? null : livingRoomStoryItem.A8T(3);
            if (videoItem != null) {
                return GraphQLMediaConverter.toGraphQLMedia(videoItem);
            }
        }
        return createPlaceholderVideo();
    }

    public static GSTModel getAttachmentModel(FeedProps props) {
        // props.attachment must be a GraphQLStoryAttachment, or the cast throws.
        return props == null ? null : StoryAttachmentUtils.getLivingRoomModel((GraphQLStoryAttachment) props.attachment);
    }
}
