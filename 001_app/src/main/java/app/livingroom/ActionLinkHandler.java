package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Hands out the object it stands for, resolved on get(). When that object is itself a handler
 * for a story's action links, the link's text and its opening go through to it.
 */
public interface ActionLinkHandler {
    Object get();

    /** The text shown for link, or null when no handler takes it. */
    default String getLinkText(GraphQLStoryActionLink link, GraphQLStoryAttachment attachment, Bundle extras) {
        Object target = get();
        return target instanceof ActionLinkHandler && target != this
                ? ((ActionLinkHandler) target).getLinkText(link, attachment, extras) : null;
    }

    /** Opens link from context. */
    default void handle(Object link, Context context) {
        Object target = get();
        if (target instanceof ActionLinkHandler && target != this) {
            ((ActionLinkHandler) target).handle(link, context);
        }
    }
}
