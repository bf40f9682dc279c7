/*
 * Decides whether a publish result still waits on the story or on any story card; the callers use
 * this to decide when to set done in the publish state.
 */
package app.livingroom;

import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.graphql.enums.GraphQLDirectMessageThreadStatusEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public abstract class PublishResultUtil {
    public static boolean isPending(CreateMutationResult createMutationResult) {
        if (isStoryPending(createMutationResult) || hasPendingStoryCards(createMutationResult)) {
            return true;
        }
        return false;
    }

    /**
     * The story counts as pending when its id is known but the story object has not arrived yet;
     * with no id at all it is not pending.
     */
    public static boolean isStoryPending(CreateMutationResult createMutationResult) {
        if (createMutationResult.A00 == null && createMutationResult.A03 != null) {
            return true;
        }
        return false;
    }

    /**
     * Pending when any card's media has status PENDING; cards without media, and an empty list,
     * are not pending.
     */
    public static boolean hasPendingStoryCards(CreateMutationResult createMutationResult) {
        ImmutableList storyCards = createMutationResult.A01;
        if (!storyCards.isEmpty()) {
            Iterator it = storyCards.iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 mediaAt = StoryModel.getMediaAt((TreeModel) it.next(), 1483);
                if (mediaAt != null && mediaAt.A4l() == GraphQLDirectMessageThreadStatusEnum.PENDING) {
                    return true;
                }
            }
        }
        return false;
    }
}
