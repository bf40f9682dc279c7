/*
 * Resolves a drawable resource from a ReactionDrawableModel, using the resources of the context
 * that is supplied as an ActionCallback4.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReactionDrawablePartDefinition extends ReactionPartDefinitionBase {
    public static ContextScopedInjection instanceState;

    @Override
    public final Object render(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext3) {
        ReactionDrawableModel reactionDrawableModel = (ReactionDrawableModel) obj;
        ActionCallback4 actionCallback4 = (ActionCallback4) componentContext3;
        // A resource id of zero or below means no drawable, so render returns null instead of
        // calling getDrawable with that id.
        Drawable drawable = null;
        if (reactionDrawableModel.drawableResId > 0) {
            drawable = actionCallback4.getContext().getResources().getDrawable(reactionDrawableModel.drawableResId);
        }
        return drawable;
    }
}
