package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * Hands out the object it stands for, resolved on get(). When that object is itself a handler
 * for a story's action links, the link's text and its opening go through to it.
 */
public interface ActionLinkHandler {
    Object get();

    /**
     * The text shown for a story's action link (given with its attachment), or null when no
     * handler takes it. Typed by the models' base so that the providers need no model class.
     */
    default String getLinkText(BaseModelWithTree link, BaseModelWithTree attachment, Bundle extras) {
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
