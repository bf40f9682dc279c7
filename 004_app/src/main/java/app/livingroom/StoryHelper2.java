/*
 * Static helpers that read a GraphQLStory. getRootStory follows the shared-story chain to its
 * innermost story, and the media and actor lookups read from that root. countEngagers instead
 * inspects the top-level story's like sentence and reports how many engagers it lists, provided at
 * least one of them passes its checks.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Static helpers for reading data from a {@link GraphQLStory}.
 */
public final class StoryHelper2 {

    /**
     * Returns the size of the feedback's engager list when at least one engager has a profile picture
     * and an accepted action type, otherwise 0.
     */
    public static int countEngagers(GraphQLStory graphQLStory) {
        int engagers = 0;
        GraphQLFeedback feedback = graphQLStory.getFeedback();
        if (feedback != null) {
            GQLTypeModelWTreeShape1S0000000 likeSentence = feedback.getLikeSentence();
            if (likeSentence != null) {
                // The full list size is returned once any one entry is valid. With five entries
                // where only the third passes, the result is 5; with none passing, it is 0.
                ImmutableList engagerList = likeSentence.getModelList(79);
                Iterator iterator = engagerList.iterator();
                boolean hasValidEngager;
                while (true) {
                    if (!iterator.hasNext()) {
                        hasValidEngager = false;
                        break;
                    }
                    GQLTypeModelWTreeShape1S0000000 engager = ((GQLTypeModelWTreeShape1S0000000) iterator.next()).getModel(322);
                    // Entries lacking an engager model, a user or a profile image are skipped
                    // without ending the scan.
                    if (engager == null) {
                        continue;
                    }
                    GraphQLUser user = engager.getTree(11, GraphQLUser.class, -1885602147);
                    if (user == null) {
                        continue;
                    }
                    GraphQLImage profileImage = user.getProfileImage();
                    if (profileImage == null) {
                        continue;
                    }
                    String imageUri = profileImage.getUri();
                    String typeName = ActorTypeUtil.getTypeName(engager);
                    boolean valid = true;
                    // The name list is checked only when the type code is 0; a non-zero code
                    // accepts the engager without looking at the name.
                    if (ActorTypeUtil.getTypeCode(typeName) == 0) {
                        switch (typeName) {
                            case "COMMENT":
                            case "SHARE":
                            case "MESSAGE":
                            case "PAGE_FOLLOW":
                            case "PAGE_LIKE":
                            case "GROUP_MEMBER":
                                break;
                            default:
                                valid = false;
                                break;
                        }
                    }
                    // A null or empty image URI rejects the entry even when its type is accepted.
                    if (imageUri != null && !imageUri.isEmpty() && valid) {
                        hasValidEngager = true;
                        break;
                    }
                }
                if (hasValidEngager) {
                    engagers = engagerList.size();
                }
                // Reached with 0 when no entry qualifies, which is also the result for a story
                // without feedback or like sentence.
                return engagers;
            }
        }
        return engagers;
    }

    /**
     * Returns null when the root has no actors; a null story throws because getRootStory checks
     * its argument.
     */
    public static GraphQLActor getFirstActor(GraphQLStory graphQLStory) {
        GraphQLStory root = getRootStory(graphQLStory);
        if (root == null || root.getActors().isEmpty()) {
            return null;
        }
        return root.getActors().get(0);
    }

    /**
     * Returns null for a null story. requireRootMedia instead throws on a null story, and throws a
     * message naming the story id when the root has no media.
     */
    public static GraphQLMedia getRootMedia(GraphQLStory graphQLStory) {
        if (graphQLStory == null) {
            return null;
        }
        return StoryAttachmentUtil2.getMedia(getRootStory(graphQLStory));
    }

    public static GraphQLMedia requireRootMedia(GraphQLStory graphQLStory) {
        GraphQLMedia media = StoryAttachmentUtil2.getMedia(getRootStory(graphQLStory));
        Preconditions.checkNotNull(media, "Null media for story %s", graphQLStory.getId());
        return media;
    }

    /**
     * Follows getSharedStory until it returns null: for a share of a share of a post, the post
     * itself is returned.
     */
    public static GraphQLStory getRootStory(GraphQLStory graphQLStory) {
        Preconditions.checkNotNull(graphQLStory);
        while (graphQLStory.getSharedStory() != null) {
            graphQLStory = graphQLStory.getSharedStory();
        }
        return graphQLStory;
    }

    /**
     * Returns null when the attachment carries no media; the attachment itself must be non-null.
     */
    public static String getAttachmentMediaId(GraphQLStoryAttachment graphQLStoryAttachment) {
        GraphQLMedia media = graphQLStoryAttachment.getMedia();
        return media != null ? media.getMediaId() : null;
    }
}
