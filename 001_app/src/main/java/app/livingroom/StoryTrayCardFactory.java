package app.livingroom;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts what a story tray holds for its load log, from each bucket's owner and post type.
 */
public final class StoryTrayCardFactory {
    private StoryTrayCardFactory() {
    }

    /** viewerId is the signed-in user's id: buckets it owns are the user's own story. */
    public static StoryTrayCounts createCounts(List buckets, String viewerId) {
        boolean hasMyStory = false;
        boolean hasMyBirthdayStory = false;
        int pageStories = 0;
        int eventStories = 0;
        int groupStories = 0;
        int friendBirthdayStories = 0;
        ArrayList ownerIds = new ArrayList();
        int size = buckets == null ? 0 : buckets.size();
        for (int i = 0; i < size; i++) {
            StoryBucket2 bucket = (StoryBucket2) buckets.get(i);
            GSTModelShape1S0000000 owner = bucket.getOwnerNode();
            String ownerId = owner != null ? owner.getId() : null;
            String ownerType = owner != null ? owner.getTypeName() : null;
            GraphQLCameraPostTypesEnum postType = bucket.getPostType();
            if (ownerId != null) {
                ownerIds.add(ownerId);
            }
            if (ownerId != null && ownerId.equals(viewerId)) {
                hasMyStory = true;
                hasMyBirthdayStory |= postType == GraphQLCameraPostTypesEnum.SELF_BIRTHDAY_STORY;
            } else if (postType == GraphQLCameraPostTypesEnum.BIRTHDAY_STORY) {
                friendBirthdayStories++;
            }
            if ("Page".equals(ownerType)) {
                pageStories++;
            } else if ("Event".equals(ownerType)) {
                eventStories++;
            } else if ("Group".equals(ownerType)) {
                groupStories++;
            }
        }
        // The tray tells nothing of seen, live, follower or promoted buckets: those counts stay 0.
        return new StoryTrayCounts(hasMyStory, hasMyBirthdayStory, size, 0, 0, 0, pageStories, eventStories, groupStories, 0, friendBirthdayStories, ownerIds, new ArrayList());
    }
}
