package app.livingroom;

import com.facebook.inject.ContextScoped;

/**
 * A reaction pager: the pages of a unit side by side, one page in view at a time.
 */
@ContextScoped
public final class ReactionPagerPartDefinition extends ComponentPartDefinitionBase {
    public static final LayoutViewFactory viewType = new HScrollRecyclerViewFactory();
    public static ContextScopedInjection scopedInstance;

    // One instance per injection scope
    public static ReactionPagerPartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionPagerPartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                if (scopedInstance.enter((InjectorContext) injector)) {
                    scopedInstance.value = new ReactionPagerPartDefinition();
                }
                return (ReactionPagerPartDefinition) scopedInstance.value;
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
