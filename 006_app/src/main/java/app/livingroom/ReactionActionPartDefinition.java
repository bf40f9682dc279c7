/*
 * Turns a review composer model into a ReactionActionRenderer paired with the analytics provider
 * taken from the render context, and on unbind strips listeners from the rating bar view.
 */
package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReactionActionPartDefinition extends ReactionPartDefinitionBase {
    public static ContextScopedInjection instanceState;

    public ReactionActionPartDefinition(InjectorContext injectorContext) {
        StoryUriResolver.getInstance(injectorContext);
        new AnalyticsInitializer2(injectorContext);
    }

    @Override
    public final Object render(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext3) {
        ReviewComposerProps reactionActionModel = (ReviewComposerProps) obj;
        AnalyticsProvider2 analyticsProvider2 = (AnalyticsProvider2) componentContext3;
        return new ReactionActionRenderer(reactionActionModel, analyticsProvider2);
    }

    /**
     * The view passed to unbind must be a StarRatingBar, or the cast throws ClassCastException.
     */
    @Override
    public final void unbind(Object model, Object state, ComponentContext3 componentContext3, View view) {
        ((StarRatingBar) view).clearListeners();
    }
}
