/*
 * Accepts a non-null attachment whose list of style infos is not empty; a null attachment is
 * rejected rather than dereferenced.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Predicate;

/** Passes an attachment that carries style info. */
public final class AttachmentPredicate implements Predicate<GraphQLStoryAttachment> {
    @Override
    public boolean apply(GraphQLStoryAttachment attachment) {
        return attachment != null && !attachment.getStyleInfos().isEmpty();
    }
}
