package app.livingroom;

import android.view.View;

import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * Makes the click listeners of a story's call-to-action links: a click opens the link's url.
 */
public final class ActionLinkHelper {
    // The key of an action link's "url" field.
    private static final int URL_FIELD_KEY = 116079;

    public final InjectorLike injector;

    public ActionLinkHelper(InjectorLike injector) {
        this.injector = injector;
    }

    public static ActionLinkHelper create(InjectorLike injector) {
        return new ActionLinkHelper(injector);
    }

    /** The listener that opens actionLink for the story or attachment in props; a link without a url opens nothing. */
    public final View.OnClickListener createClickListener(Object props, BaseModelWithTree actionLink) {
        return new ActionLinkClickListener(actionLink == null ? null : actionLink.getString2(URL_FIELD_KEY, 0));
    }

    public final View.OnClickListener getClickListener(Object props, BaseModelWithTree actionLink) {
        return createClickListener(props, actionLink);
    }
}
