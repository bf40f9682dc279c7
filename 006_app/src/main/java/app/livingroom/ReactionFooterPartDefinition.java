package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;

/**
 * The footer of a reaction row. It takes no props: a row that binds it shows its footer view,
 * which a recycled view may have hidden.
 */
@ContextScoped
public final class ReactionFooterPartDefinition extends ReactionPartDefinitionBase {
    public static ContextScopedInjection instanceHolder;

    // Creates the instance once per context scope.
    public static final ReactionFooterPartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionFooterPartDefinition.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                if (instanceHolder.enter(injector)) {
                    instanceHolder.value = new ReactionFooterPartDefinition();
                }
                return (ReactionFooterPartDefinition) instanceHolder.value;
            } finally {
                instanceHolder.release();
            }
        }
    }

    public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        view.setVisibility(View.VISIBLE);
    }
}
