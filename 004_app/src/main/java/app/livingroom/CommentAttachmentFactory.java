package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/** Gives the components shown beside a comment author's name: before it (position 0) or after it (1). */
public interface CommentAttachmentFactory {
    /** The components, as layout builders, in the order they show; empty for none. */
    ImmutableList createComponents(ComponentContext c, GraphQLComment comment, int position);
}
