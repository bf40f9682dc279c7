/*
 * Decides whether a comment row may show a contextual profile. It walks up the holder's parent
 * chain to find feedback data, requires that feedback's related stories to carry a real
 * contextual-profile version, and requires the comment's actor to have the type name "User". The
 * value of the holder that is passed in is cast to GraphQLComment.
 */
package com.facebook.feedback.comments.rows.comment;

import app.livingroom.StoryAttachmentHolder;

import com.facebook.graphql.enums.GraphQLContextualProfileVersion;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.tree.TreeJNI;

public final class CommentComponentSpec {
    // Returns the outermost GraphQLFeedback among the ancestors of the given holder.
    private static GraphQLFeedback findFeedback(StoryAttachmentHolder storyAttachmentHolder) {
        GraphQLFeedback graphQLFeedback = null;
        // The search starts at the parent, so the holder's own value is never tested as feedback.
        storyAttachmentHolder = storyAttachmentHolder.parent;
        while (storyAttachmentHolder != null) {
            Object obj = storyAttachmentHolder.value;
            if (obj instanceof GraphQLFeedback) {
                // There is no break, so later matches overwrite earlier ones; for a chain comment
                // → feedback A → story → feedback B, B is returned.
                graphQLFeedback = (GraphQLFeedback) obj;
            }
            storyAttachmentHolder = storyAttachmentHolder.parent;
        }
        // Null when no ancestor holds a GraphQLFeedback, including when the holder has no parent.
        return graphQLFeedback;
    }

    public static boolean isEligibleForContextualProfiles(StoryAttachmentHolder storyAttachmentHolder) {
        // A null holder, or one with no feedback ancestor, returns false at once.
        if (storyAttachmentHolder != null && findFeedback(storyAttachmentHolder) != null) {
            if (findFeedback(storyAttachmentHolder).getRelatedStories() != null) {
                if (findFeedback(storyAttachmentHolder).getRelatedStories().getContextualProfileVersion() != null) {
                    // Both the unrecognized-enum placeholder and NONE count as having no profile
                    // version; any other version, plus a non-null row value, moves on to the actor
                    // check.
                    if ((!findFeedback(storyAttachmentHolder).getRelatedStories().getContextualProfileVersion().equals(GraphQLContextualProfileVersion.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) && (!findFeedback(storyAttachmentHolder).getRelatedStories().getContextualProfileVersion().equals(GraphQLContextualProfileVersion.NONE)) && storyAttachmentHolder.value != null) {
                        // A row value that is not a GraphQLComment would throw ClassCastException
                        // here instead of returning false.
                        if (((GraphQLComment) storyAttachmentHolder.value).getActor() != null) {
                            if (((TreeJNI) ((GraphQLComment) storyAttachmentHolder.value).getActor()).getTypeName() != null) {
                                // The comparison is exact and case-sensitive, so any other type
                                // name falls through to false.
                                if (((TreeJNI) ((GraphQLComment) storyAttachmentHolder.value).getActor()).getTypeName().equals("User")) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
