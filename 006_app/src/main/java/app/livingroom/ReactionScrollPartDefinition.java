/*
 * Supplies only a view type, a horizontally scrolling recycler factory kept in one static field,
 * plus one instance per injection scope. It overrides nothing else, so validity and binding are
 * left to ComponentPartDefinitionBase.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

/**
 * A reaction row that scrolls its items sideways.
 */
@ContextScoped
public final class ReactionScrollPartDefinition extends ComponentPartDefinitionBase {
    public static final LayoutViewFactory viewType = new HScrollRecyclerViewFactory();
    public static ContextScopedInjection scopedInstance;

    // One instance per injection scope
    public static ReactionScrollPartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionScrollPartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                // Builds the instance only when enter returns true; the value is returned either
                // way, and release runs in finally.
                if (scopedInstance.enter((InjectorContext) injector)) {
                    scopedInstance.value = new ReactionScrollPartDefinition();
                }
                return (ReactionScrollPartDefinition) scopedInstance.value;
            } finally {
                scopedInstance.release();
            }
        }
    }

    @Override
    public LayoutViewFactory getViewType() {
        return viewType;
    }
}
