/*
 * Fills the placeholders of the story notification URL template from fields of a story action
 * link, one String.replace per placeholder, and returns the string without any further formatting.
 * The formatters then fill their own placeholders, such as {target_surface} or {source}, and
 * format the result. A missing string field becomes empty text, while int and boolean fields are
 * always written.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCameraPostType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

public final class NotificationUrlBuilder {
    public static String buildUrl(GraphQLStoryActionLink actionLink) {
        String url = StringResources2.STORY_NOTIFICATION_URL;

        String associatedArchiveCardId = ((BaseModelWithTree) actionLink).getString2(-1367817131, 293);
        url = url.replace("{story_id}", (associatedArchiveCardId == null) ? "" : associatedArchiveCardId);

        String bucketId = ((BaseModelWithTree) actionLink).getString2(1837164432, 161);
        url = url.replace("{bucket_id}", (bucketId == null) ? "" : bucketId);

        // The owner id is kept only for STORY camera posts; for any other type, or when the id is
        // null, {bucket_owner_id} becomes empty.
        String bucketOwnerId = ((BaseModelWithTree) actionLink).getString2(-330298148, 162);
        String bucketOwnerValue = "";
        if (bucketOwnerId != null && actionLink.getCameraPostType() == GraphQLCameraPostType.STORY) {
            bucketOwnerValue = bucketOwnerId;
        }
        url = url.replace("{bucket_owner_id}", bucketOwnerValue);

        // String.valueOf writes the text "null" for a missing enum, not an empty string.
        url = url.replace("{camera_post_type}", String.valueOf(actionLink.getCameraPostType()));
        url = url.replace("{camera_post_notif_type}", String.valueOf(actionLink.getCameraPostNotifType()));

        int expiryTime = ((BaseModelWithTree) actionLink).getInt(476403289, 323);
        url = url.replace("{expiry_time}", String.valueOf(expiryTime));

        String notificationId = ((BaseModelWithTree) actionLink).getString2(-1333478161, 411);
        url = url.replace("{notification_id}", (notificationId == null) ? "" : notificationId);

        int notificationSendersCount = ((BaseModelWithTree) actionLink).getInt(629286426, 412);
        url = url.replace("{notification_senders_count}", String.valueOf(notificationSendersCount));

        boolean shouldAutoPlay = ((BaseModelWithTree) actionLink).getBoolean(960653368, 339);
        url = url.replace("{should_auto_play}", Boolean.toString(shouldAutoPlay));

        String pageSharerId = ((BaseModelWithTree) actionLink).getString2(-200656254, 334);
        url = url.replace("{page_story_sharer_id}", Strings.isNullOrEmpty(pageSharerId) ? "" : pageSharerId);

        String taggedPageId = ((BaseModelWithTree) actionLink).getString2(1627503864, 381);
        url = url.replace("{tagged_page_id}", Strings.isNullOrEmpty(taggedPageId) ? "" : taggedPageId);

        // The list is written in ImmutableList's toString form, so ids a and b give "[a, b]" and
        // an empty list gives "[]".
        ImmutableList stringList = ((BaseModelWithTree) actionLink).getStringList2(390722986, 405);
        url = url.replace("{pinned_bucket_ids}", stringList.toString());

        return url;
    }
}
