/*
 * Binds a Drawable passed as the first argument into an ImageView and clears it on unbind; there
 * is one instance per context.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class GroupDescriptionImageBinder extends ReactionPartDefinitionBase {
    /**
     * Cache filled by the ReactionGroupDescriptionPartDefinition constructor under this class's
     * lock.
     */
    public static ContextScopedInjection instanceCache;

    @Override
    public final void bindImage(Object obj, Object obj2, ComponentContext3 context, View view) {
        ((ImageView) view).setImageDrawable((Drawable) obj);
    }

    @Override
    public final void unbindImage(Object obj, Object obj2, ComponentContext3 context, View view) {
        ((ImageView) view).setImageDrawable(null);
    }
}
