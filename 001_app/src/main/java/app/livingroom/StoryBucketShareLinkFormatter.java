/*
 * Builds a story bucket share link by filling the bucket share template from the action link's
 * story and bucket models, then runs formatStrLocaleSafe once at the end. A missing story or
 * bucket empties each placeholder that depends on it, except {update_time}, which becomes -1.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;

public final class StoryBucketShareLinkFormatter implements ActionLinkTextResolver {
    @Override
    public final String getLinkText(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment attachment, Bundle bundle) {
        GraphQLStory story = actionLink.getStory();
        GQLTypeModelWithTree bucketModel = actionLink.getStoryBucket();

        String replacedUrl = StringResources2.STORY_BUCKET_SHARE_LINK
                .replace("{story_id}", (story == null) ? "" : story.getId())
                .replace("{bucket_id}", (bucketModel == null) ? "" : bucketModel.getString(390));

        // The owner is looked up only through a non-null bucket; a missing owner leaves
        // {bucket_owner_id} empty.
        GQLTypeModelWithTree ownerModel = null;
        if (bucketModel != null) {
            ownerModel = bucketModel.getModel(518);
        }

        String ownerId = "";
        if (ownerModel != null) {
            ownerId = ownerModel.getString(390);
        }

        replacedUrl = replacedUrl.replace("{bucket_owner_id}", ownerId);
        replacedUrl = replacedUrl.replace("{camera_post_type}", (bucketModel == null) ? "" : String.valueOf(bucketModel.getEnum(4)));
        replacedUrl = replacedUrl.replace("{source}", "jewel_notification");
        replacedUrl = replacedUrl.replace("{expiry_time}", (story == null) ? "" : String.valueOf(((BaseModelWithTree) story).getLong(767170141, 139)));
        replacedUrl = replacedUrl.replace("{target_surface}", String.valueOf(actionLink.getTargetSurface()));
        // The bucket timestamp is multiplied by 1000, so 1700 becomes "1700000"; when there is no
        // bucket the value is "-1".
        replacedUrl = replacedUrl.replace("{update_time}", (bucketModel == null) ? "-1" : String.valueOf(bucketModel.getTimestamp(66) * 1000L));

        return StringFormatUtil.formatStrLocaleSafe(replacedUrl);
    }
}
