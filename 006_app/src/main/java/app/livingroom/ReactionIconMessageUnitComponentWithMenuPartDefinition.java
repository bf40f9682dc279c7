/*
 * Renders a message row that has an overflow menu. The whole unit-component node goes to
 * menuBinder, and the optional action goes to the row through rowBinder. isEligible requires
 * non-empty primary text and a non-empty menu-item list. ReactionIconMessageUnitComponentSelector
 * registers this part ahead of the plain message part.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;

/**
 * This is similar to {@link ReactionIconMessageUnitComponentPartDefinition}, but this part is
 * meant to render drawer-able messages, i.e. ones with "overflow menus"
 */
@ContextScoped
public final class ReactionIconMessageUnitComponentWithMenuPartDefinition
        extends ComponentPartDefinitionBase {
    public static final LayoutViewFactory viewType =
            LayoutViewFactory.ofLayout(2132280016);

    private final ReactionUnitComponentNodeBinder menuBinder;
    private final ActionPartDefinition rowBinder;

    public ReactionIconMessageUnitComponentWithMenuPartDefinition(
            final ActionPartDefinition rowBinder,
            final ReactionUnitComponentNodeBinder menuBinder) {
        this.rowBinder = rowBinder;
        this.menuBinder = menuBinder;
    }

    @Override
    public final LayoutViewFactory getViewType() {
        return viewType;
    }

    @Override
    public final Object bindPart(
            final BindingSink sink,
            final Object convertModel,
            final ComponentContext3 context) {

        final ReactionUnitComponentNode unitComponentNode =
                (ReactionUnitComponentNode)convertModel;
        // menuBinder receives the node unchanged, so it sees unitType and unitId along with the
        // model.
        sink.bind(
                menuBinder,
                unitComponentNode);

        final GSTModelShape1S0000000 action =
                UnitComponentModels.getAction((PrivacyOptionSource) unitComponentNode.model);
        // Without an action the row still gets its menu binding, just no row action.
        if (action != null) {
            sink.bind(rowBinder,
                    new ActionModel(
                            action,
                            unitComponentNode.unitType,
                            unitComponentNode.unitId));
        }
        return null;
    }

    @Override
    public final boolean isEligible(final Object convertModel) {
        /**
         * non-empty text and at least one menu item are required
         */
        final Object unitComponent = ((ReactionUnitComponentNode) convertModel).model;
        final GSTModelShape3S0000000 text =
                UnitComponentModels.getPrimaryText((PrivacyOptionSource) unitComponent);
        if (text != null && !Strings.isNullOrEmpty(text.getText())) {
            // Primary text alone is not enough. A unit with text but no menu items is declined
            // here.
            return !UnitComponentModels.getMenuItems((PrivacyOptionSource) unitComponent).isEmpty();
        }
        return false;
    }

    public static ContextScopedInjection scopeCache;
}
