package app.livingroom;

import android.net.Uri;
import android.view.View;

import com.facebook.inject.ContextScoped;

/**
 * The image of a reaction attachment row: the uri string it is given becomes the row's thumbnail.
 * An empty or missing uri leaves the row without one.
 */
@ContextScoped
public final class ReactionTitlePartDefinition extends ReactionPartDefinitionBase {
    public static ContextScopedInjection instanceHolder;

    // Creates the instance once per context scope.
    public static final ReactionTitlePartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionTitlePartDefinition.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                if (instanceHolder.enter(injector)) {
                    instanceHolder.value = new ReactionTitlePartDefinition();
                }
                return (ReactionTitlePartDefinition) instanceHolder.value;
            } finally {
                instanceHolder.release();
            }
        }
    }

    public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        String uri = (String) model;
        ((FriendRowSubtitleView) view).setThumbnailUri(uri == null || uri.isEmpty() ? null : Uri.parse(uri));
    }
}
