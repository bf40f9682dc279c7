/*
 * Draws a thin grey divider between reaction rows, on an empty view from a shared factory.
 * Instances are cached one per injection scope.
 */
package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;

/**
 * A thin grey line between two reaction rows.
 */
@ContextScoped
public final class ReactionDividerPartDefinition extends ComponentPartDefinitionBase {
    /**
     * This factory is static, so every divider row asks for the same view type and rows can reuse
     * one another's views.
     */
    public static final LayoutViewFactory viewType = new EmptyViewFactory();
    private static final float HEIGHT_DP = 1.0f;
    public static ContextScopedInjection scopedInstance;

    // One instance per injection scope
    public static ReactionDividerPartDefinition getInstance(InjectorLike injector) {
        // The class lock guards the shared holder. A new instance is made only when enter returns
        // true; otherwise the held one is returned. release runs in finally, even if construction
        // throws.
        synchronized (ReactionDividerPartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                if (scopedInstance.enter((InjectorContext) injector)) {
                    scopedInstance.value = new ReactionDividerPartDefinition();
                }
                return (ReactionDividerPartDefinition) scopedInstance.value;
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
        // One dp is converted to pixels for the screen density. This sets only a minimum height,
        // so a taller layout still wins.
        view.setMinimumHeight(DensityUtil2.dpToPx(HEIGHT_DP));
        view.setBackgroundColor(0xFFDDDFE2);
    }
}
