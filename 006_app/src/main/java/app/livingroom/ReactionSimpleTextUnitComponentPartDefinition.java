/*
 * Renders a unit component's primary text through textBinder and, when the unit has an action,
 * binds that action to the row. isEligible requires non-empty primary text, which bindPart reads
 * without a null check. The row ActionModel's text comes from a linked model at field 1221 of the
 * action, read with readString at 77. That text is null when the link is missing.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

/**
 * This part allows rendering a simple message without an icon or badge
 */
@ContextScoped
public final class ReactionSimpleTextUnitComponentPartDefinition extends ComponentPartDefinitionBase {

    public static final LayoutViewFactory viewType = new ReactionSimpleTextViewType();

    private final ActionPartDefinition rowBinder;
    private final ReactionTextScopeProvider textBinder;

    public ReactionSimpleTextUnitComponentPartDefinition(
            final ActionPartDefinition rowBinder,
            final ReactionTextScopeProvider textBinder) {
        this.rowBinder = rowBinder;
        this.textBinder = textBinder;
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
        final Object model = convertedModel.model;
        // Despite its name, this variable holds the unit's action, which may be null.
        final GSTModelShape1S0000000 unitComponent =
                UnitComponentModels.getAction((PrivacyOptionSource) model);
        sink.bind(
                textBinder, UnitComponentModels.getPrimaryText((PrivacyOptionSource) model).getText());

        if (unitComponent != null) {
            // A missing link gives null text rather than skipping the action. For example, an
            // action without field 1221 is still bound to the row.
            final GSTModelShape1S0000000 link = unitComponent.getModelField(1221);
            sink.bind(
                    rowBinder,
                    new ActionModel(
                            unitComponent,
                            link == null ? null : GSTModelShape1S0000000.readString(link, 77),
                            convertedModel.unitType,
                            convertedModel.unitId));
        }
        return null;
    }

    @Override
    public final boolean isEligible(final Object convertModel) {
        final GSTModelShape3S0000000 styleData = UnitComponentModels.getPrimaryText(
                (PrivacyOptionSource) ((ReactionUnitComponentNode) convertModel).model);
        return styleData != null && !StringUtil.isNullOrEmpty(styleData.getText());
    }

    public static ContextScopedInjection scopeCache;
}
