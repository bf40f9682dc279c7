/*
 * Closes a story card with an empty white row at least 8dp tall. bindView uses neither the model
 * nor the context, so every card gets the same edge. getInstance returns one instance per
 * injection scope, and there is no isValid override here.
 */
package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;

/**
 * Closes a reaction story card: the card's bottom edge, a short white row below its last row.
 */
@ContextScoped
public final class ReactionStoryEndPartDefinition extends ComponentPartDefinitionBase {
    public static final LayoutViewFactory viewType = new EmptyViewFactory();
    private static final float EDGE_HEIGHT_DP = 8.0f;
    public static ContextScopedInjection scopedInstance;

    // One instance per injection scope
    public static ReactionStoryEndPartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionStoryEndPartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                // A fresh instance is stored only when enter returns true; the scope's value is
                // returned either way, and release runs in finally.
                if (scopedInstance.enter((InjectorContext) injector)) {
                    scopedInstance.value = new ReactionStoryEndPartDefinition();
                }
                return (ReactionStoryEndPartDefinition) scopedInstance.value;
            } finally {
                scopedInstance.release();
            }
        }
    }

    @Override
    public LayoutViewFactory getViewType() {
        return viewType;
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        // Sets a minimum height, not a fixed one, so the row can still grow taller; the dp value
        // is converted to pixels for the current screen.
        view.setMinimumHeight(DensityUtil2.dpToPx(EDGE_HEIGHT_DP));
        view.setBackgroundColor(0xFFFFFFFF);
    }
}
