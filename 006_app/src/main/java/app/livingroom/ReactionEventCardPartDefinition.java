/*
 * Shows the title of a reaction event component in an event row. isValid rejects components whose
 * title is missing or empty. bindView reads the same title through text and counts on that check
 * having passed. Instances are cached one per injection scope, under the class lock.
 */
package app.livingroom;

import android.text.TextUtils;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

/**
 * A reaction event card: the event's title.
 */
@ContextScoped
public final class ReactionEventCardPartDefinition extends ComponentPartDefinitionBase {
    /**
     * Shared by every instance, so all event cards ask for one view type.
     */
    public static final LayoutViewFactory viewType = new EventRowViewFactory();
    public static ContextScopedInjection scopedInstance;

    // One instance per injection scope
    public static ReactionEventCardPartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionEventCardPartDefinition.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            try {
                if (scopedInstance.enter((InjectorContext) injector)) {
                    scopedInstance.value = new ReactionEventCardPartDefinition();
                }
                return (ReactionEventCardPartDefinition) scopedInstance.value;
            } finally {
                scopedInstance.release();
            }
        }
    }

    @Override
    public LayoutViewFactory getViewType() {
        return viewType;
    }

    // An event without a title has no card
    @Override
    public boolean isValid(Object model) {
        // Both the title object and its text are checked, since either may be absent.
        GSTModelShape3S0000000 title = text(model);
        return title != null && !TextUtils.isEmpty(title.getText());
    }

    /**
     * getText is called on the title with no null check, so only models that isValid accepted may
     * be bound here.
     */
    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        ((EventRowView) view).setTitleText(text(model).getText());
    }

    /**
     * Casts the node's model to PrivacyOptionSource; a node holding any other model type throws
     * ClassCastException.
     */
    private static GSTModelShape3S0000000 text(Object model) {
        return UnitComponentModels.getTitle((PrivacyOptionSource) ((ReactionUnitComponentNode) model).model);
    }
}
