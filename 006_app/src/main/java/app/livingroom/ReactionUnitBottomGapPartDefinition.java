/*
 * Draws the gap below a reaction unit as an empty view from the shared view factory. It gets a
 * minimum height of 12 dp, converted to pixels for the screen's density, and a transparent
 * background.
 */
package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;

/**
 * The blank gap that separates a reaction unit from its neighbours: an empty row of fixed height,
 * shown for every unit.
 */
@ContextScoped
public final class ReactionUnitBottomGapPartDefinition extends ComponentPartDefinitionBase {
    public static final LayoutViewFactory viewType = new EmptyViewFactory();
    private static final float GAP_HEIGHT_DP = 12.0f;
    public static ContextScopedInjection scopedInstance;

    // One instance per injection scope
    public static ReactionUnitBottomGapPartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionUnitBottomGapPartDefinition.class) {
            // Same scope pattern: enter is true only when this scope has no instance yet, and
            // release runs even if construction throws.
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                if (scopedInstance.enter((InjectorContext) injector)) {
                    scopedInstance.value = new ReactionUnitBottomGapPartDefinition();
                }
                return (ReactionUnitBottomGapPartDefinition) scopedInstance.value;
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
        view.setMinimumHeight(DensityUtil2.dpToPx(GAP_HEIGHT_DP));
        // Colour 0 is fully transparent, so whatever lies behind the row shows through the gap.
        view.setBackgroundColor(0);
    }
}
