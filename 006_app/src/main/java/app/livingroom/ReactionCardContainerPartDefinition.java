/*
 * Supplies the backdrop row made by SimpleCardViewFactory and paints the bound view opaque white
 * without reading the model. getInstance shares one instance for each injection context and builds
 * it only when the scoped holder reports a new entry.
 */
package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;

/**
 * The white card that a reaction card's rows are drawn on.
 */
@ContextScoped
public final class ReactionCardContainerPartDefinition extends ComponentPartDefinitionBase {
    public static final LayoutViewFactory viewType = new SimpleCardViewFactory();
    public static ContextScopedInjection scopedInstance;

    // One instance per injection scope
    public static ReactionCardContainerPartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionCardContainerPartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                if (scopedInstance.enter((InjectorContext) injector)) {
                    scopedInstance.value = new ReactionCardContainerPartDefinition();
                }
                return (ReactionCardContainerPartDefinition) scopedInstance.value;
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
        // Full alpha and full RGB; setting the color on every bind overwrites any background the
        // recycled view still held.
        view.setBackgroundColor(0xFFFFFFFF);
    }
}
