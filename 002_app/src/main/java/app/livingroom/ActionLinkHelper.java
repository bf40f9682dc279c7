package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

    /** Opens the profile of entity (a model with a url) from view, with extras on the intent; an entity without a url opens nothing. */
    public final void openProfile(View view, Object entity, Object profileUrl, Bundle extras, Object logContext, Object source) {
        String url = entity instanceof BaseModelWithTree ? ((BaseModelWithTree) entity).getString2(URL_FIELD_KEY, 0) : null;
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (extras != null) {
            intent.putExtras(extras);
        }
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app opens this profile.
        }
    }

    public final View.OnClickListener getClickListener(Object props, BaseModelWithTree actionLink) {
        return createClickListener(props, actionLink);
    }
}
