/*
 * Turns a ReactionClickModel into a click listener for a row, and clears that listener when the
 * view is unbound. getInstance keeps one stateless instance per context scope. prepare builds a
 * new ReactionClickListener for each bind from the model and the environment, and unbindView
 * undoes the view-side effect.
 */
package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReactionClickHandlerPartDefinition extends PartDefinition {
    public static ContextScopedInjection instanceHolder;

    // Returns the context-scoped instance, creating it on first use within the scope.
    public static final ReactionClickHandlerPartDefinition getInstance(ScopeAwareInjector injector) {
        synchronized (ReactionClickHandlerPartDefinition.class) {
            ContextScopedInjection holder = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            ContextScopedInjection currentHolder;
            ReactionClickHandlerPartDefinition instance;
            try {
                if (holder.enter(injector)) {
                    instanceHolder.getScopeInjector();
                    instanceHolder.instance = new ReactionClickHandlerPartDefinition();
                }
                currentHolder = instanceHolder;
                instance = (ReactionClickHandlerPartDefinition) currentHolder.instance;
            } catch (Throwable e) {
                // Exit runs here before the rethrow and below on success, so every enter is paired
                // with one exit.
                instanceHolder.exit();
                throw e;
            }
            currentHolder.exit();
            return instance;
        }
    }

    @Override
    public final Object prepare(
    ComponentRegistrar componentRegistrar,
    Object renderProps,
    ComponentContext3 clickDispatcher
    ) {
        // The casts throw if the props are not a ReactionClickModel or the environment is not an
        // AnalyticsProvider2.
        final ReactionClickModel clickModel = (ReactionClickModel) renderProps;
        final AnalyticsProvider2 environment = (AnalyticsProvider2) clickDispatcher;

        return new ReactionClickListener(environment, clickModel);
    }

    @Override
    public final void unbindView(
        Object renderProps,
        Object parentProps,
        ComponentContext3 clickDispatcher,
        View currentView
    ) {
        // Removing the listener stops the view from dispatching the previous model's action after
        // unbinding.
        currentView.setOnClickListener(null);
    }
}
