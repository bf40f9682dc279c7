/*
 * Opens a story card with an empty white row at least 8dp tall. bindView uses neither the model
 * nor the context, so every card gets the same top edge. getInstance returns one instance per
 * injection scope, and there is no isValid override here.
 */
package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;

/**
 * Opens a reaction story card: the card's top edge, a short white row above its header.
 */
@ContextScoped
public final class ReactionStoryStartPartDefinition extends ComponentPartDefinitionBase {
    public static final LayoutViewFactory viewType = new EmptyViewFactory();
    private static final float EDGE_HEIGHT_DP = 8.0f;
    public static ContextScopedInjection scopedInstance;

    // One instance per injection scope
    public static ReactionStoryStartPartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionStoryStartPartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                // A new instance is made only when enter returns true; otherwise the stored value
                // is returned, and release runs in finally.
                if (scopedInstance.enter((InjectorContext) injector)) {
                    scopedInstance.value = new ReactionStoryStartPartDefinition();
                }
                return (ReactionStoryStartPartDefinition) scopedInstance.value;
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
        // The height is a minimum, so larger content can still stretch the row; 8dp is converted
        // to pixels before it is set.
        view.setMinimumHeight(DensityUtil2.dpToPx(EDGE_HEIGHT_DP));
        view.setBackgroundColor(0xFFFFFFFF);
    }
}
