/*
 * Supplies the part definition for a reaction row whose cards scroll sideways, holding one
 * instance per injection scope in shared static state that getInstance guards with the class lock.
 * It reports the horizontal recycler factory as its view type.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

/**
 * A reaction row whose cards scroll sideways. Its cards are recycled as the row scrolls.
 */
@ContextScoped
public final class ReactionHorizontalScrollPartDefinition extends ComponentPartDefinitionBase {
    public static final LayoutViewFactory viewType = new HScrollRecyclerViewFactory();
    /**
     * Factory for the cards inside the row; getViewType never returns it.
     */
    public static final LayoutViewFactory secondaryViewType = new SimpleCardViewFactory();
    public static ContextScopedInjection scopedInstance;

    // One instance per injection scope
    public static ReactionHorizontalScrollPartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionHorizontalScrollPartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                // A new instance is built only when enter returns true; otherwise the value
                // already held is returned.
                if (scopedInstance.enter((InjectorContext) injector)) {
                    scopedInstance.value = new ReactionHorizontalScrollPartDefinition();
                }
                return (ReactionHorizontalScrollPartDefinition) scopedInstance.value;
            } finally {
                // Sits in finally, so release runs even if construction or the cast throws.
                scopedInstance.release();
            }
        }
    }

    @Override
    public LayoutViewFactory getViewType() {
        return viewType;
    }
}
