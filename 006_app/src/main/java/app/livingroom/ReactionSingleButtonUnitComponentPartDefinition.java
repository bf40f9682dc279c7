/*
 * Renders a single-button row from a unit component's first action item. isEligible requires the
 * SINGLE_BUTTON style, a non-empty action list and non-empty text at the first item's
 * getTextAt(1), so bindPart can read these unguarded. bindPart writes that text into
 * prompt_button_text. It then binds the same action twice through rowBinder: once to the row and
 * once to the prompt_button_text view.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionUnitComponentStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

/**
 * This part is meant to bind to a ReactionUnitComponentNode that has a single button:
 * the text and the action of its first action item.
 */
@ContextScoped
public final class ReactionSingleButtonUnitComponentPartDefinition
        extends ComponentPartDefinitionBase {

    public static final LayoutViewFactory viewType = new ReactionSingleButtonViewType();

    private final ActionPartDefinition rowBinder;
    private final SimpleTextPartDefinition buttonBinder;

    public ReactionSingleButtonUnitComponentPartDefinition(
            final ActionPartDefinition rowBinder,
            final SimpleTextPartDefinition buttonBinder) {
        this.rowBinder = rowBinder;
        this.buttonBinder = buttonBinder;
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

        final ReactionUnitComponentNode convertedModel = (ReactionUnitComponentNode) convertModel;
        // Only the first action is used, and any further actions in the list are ignored.
        final GSTModelShape1S0000000 unitComponent = (GSTModelShape1S0000000)
                UnitComponentModels.getActions((PrivacyOptionSource) convertedModel.model).get(0);

        sink.bindToView(
                R.id.prompt_button_text,
                buttonBinder,
                unitComponent.getTextAt(1).getText());

        sink.bind(
                rowBinder,
                new ActionModel(
                        unitComponent,
                        convertedModel.unitType,
                        convertedModel.unitId));

        // A second ActionModel with the same contents is bound to the button text view itself, in
        // addition to the row binding above.
        sink.bindToView(
                R.id.prompt_button_text,
                rowBinder,
                new ActionModel(
                        unitComponent,
                        convertedModel.unitType,
                        convertedModel.unitId));

        return null;
    }

    @Override
    public final boolean isEligible(final Object convertModel) {
        final Object convertedModel = ((ReactionUnitComponentNode) convertModel).model;
        // The style check comes first, so a unit of any other style is declined before its actions
        // are read.
        if (UnitComponentModels.getStyle((PrivacyOptionSource) convertedModel) !=
                GraphQLReactionUnitComponentStyle.SINGLE_BUTTON) {
            return false;
        }

        final ImmutableList unitComponents =
                UnitComponentModels.getActions((PrivacyOptionSource) convertedModel);
        if (unitComponents.isEmpty()) {
            return false;
        }

        final GSTModelShape1S0000000 unitComponent = (GSTModelShape1S0000000) unitComponents.get(0);
        // getTextAt(1) is checked for null before its text is read. For example, a first action
        // with no such text makes the unit ineligible.
        return unitComponent.getTextAt(1) != null &&
                !Strings.isNullOrEmpty(
                        unitComponent.getTextAt(1).getText());
    }

    public static ContextScopedInjection scopeCache;
}
