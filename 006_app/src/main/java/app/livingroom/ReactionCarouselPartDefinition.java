package app.livingroom;

import com.facebook.inject.ContextScoped;

/**
 * A reaction carousel: the unit's items side by side, snapping to one item at a time.
 */
@ContextScoped
public final class ReactionCarouselPartDefinition extends ComponentPartDefinitionBase {
    public static final LayoutViewFactory viewType = new HScrollRecyclerViewFactory();
    public static ContextScopedInjection scopedInstance;

    // One instance per injection scope
    public static ReactionCarouselPartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionCarouselPartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                if (scopedInstance.enter((InjectorContext) injector)) {
                    scopedInstance.value = new ReactionCarouselPartDefinition();
                }
                return (ReactionCarouselPartDefinition) scopedInstance.value;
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
