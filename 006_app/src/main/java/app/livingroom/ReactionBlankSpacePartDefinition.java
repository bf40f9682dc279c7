/*
 * Supplies a spacer row made by EmptyViewFactory, which gets a 12 dp minimum height and a
 * transparent background on each bind. It reads nothing from the model, so every row it binds
 * looks the same. getInstance shares one instance for each injection context.
 */
package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;

/**
 * A blank row of fixed height that spaces reaction rows apart.
 */
@ContextScoped
public final class ReactionBlankSpacePartDefinition extends ComponentPartDefinitionBase {
    public static final LayoutViewFactory viewType = new EmptyViewFactory();
    private static final float HEIGHT_DP = 12.0f;
    public static ContextScopedInjection scopedInstance;

    // One instance per injection scope
    public static ReactionBlankSpacePartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionBlankSpacePartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                if (scopedInstance.enter((InjectorContext) injector)) {
                    scopedInstance.value = new ReactionBlankSpacePartDefinition();
                }
                return (ReactionBlankSpacePartDefinition) scopedInstance.value;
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
        // This is a minimum height, so the layout can still make the row taller.
        view.setMinimumHeight(DensityUtil2.dpToPx(HEIGHT_DP));
        // Color 0 is fully transparent, which clears any background a recycled view still carries.
        view.setBackgroundColor(0);
    }
}
