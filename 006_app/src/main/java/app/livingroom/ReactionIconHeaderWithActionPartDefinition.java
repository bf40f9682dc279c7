/*
 * Builds an icon header row whose header model carries an action. isEligible requires the header
 * model, non-empty text at its field 87 and a model at field 29, and bindPart reads these without
 * null checks. bindPart binds four things in turn: the field-87 value to one view, an optional
 * overflow value to another, an optional URI to titleBinder, and the field-29 action to the row
 * through rowBinder. The row's ActionModel takes the field-87 text and two string fields of the
 * card's shape.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;
import com.google.common.base.Strings;

/**
 * Icon header row with an action.
 *
 * <p>Eligible when the header item has non-empty text and an action.
 */
@ContextScoped
public final class ReactionIconHeaderWithActionPartDefinition extends ComponentPartDefinitionBase {

    public static final LayoutViewFactory viewType = LayoutViewFactory.ofLayout(2132215670);

    private final ActionPartDefinition rowBinder;
    private final ReactionInfoRowScopeProvider titleBinder;
    private final ActionBinder actionBinder;

    public ReactionIconHeaderWithActionPartDefinition(
            final ActionPartDefinition rowBinder,
            final ReactionInfoRowScopeProvider titleBinder,
            final ActionBinder actionBinder) {
        this.rowBinder = rowBinder;
        this.titleBinder = titleBinder;
        this.actionBinder = actionBinder;
    }

    @Override
    public final Object bindPart(
            final BindingSink sink,
            final Object convertModel,
            final ComponentContext3 context) {

        final ReactionCardNode convertedModel = (ReactionCardNode) convertModel;
        final GSTModelShape1S0000000 convertedHeaderUnit =
                convertedModel.getModelShape().getModelField(1334);

        // actionBinder receives the raw field-87 value, not its text.
        final Object title = convertedHeaderUnit.getField(87);
        sink.bindToView(
                2131302854,
                actionBinder,
                title);

        /**
         * the secondary text is only bound when it is not empty.
         */
        Object overflowActionModel = null;
        // The overflow view is bound either way. When field 192 is absent or its text is empty,
        // null is bound to it instead of the field value.
        final Object overflowActionModelData =
                convertedHeaderUnit.getField(192);
        if (overflowActionModelData != null &&
                !Strings.isNullOrEmpty(
                        GSTModelShape1S0000000.readText(
                                (PrivacyOptionSource) overflowActionModelData))) {
            overflowActionModel = overflowActionModelData;
        }
        sink.bindToView(2131302855, actionBinder, overflowActionModel);

        final Object unitText =
                convertedHeaderUnit.getField(60);

        // The URI goes to titleBinder only when it is present and non-empty. Otherwise titleBinder
        // is not bound for this row.
        if (unitText != null) {
            final String headerText =
                    GSTModelShape1S0000000.readUri((PrivacyOptionSource) unitText);
            if (!Strings.isNullOrEmpty(headerText)) {
                sink.bind(
                        titleBinder,
                        headerText);
            }
        }

        // getModelField(29) is non-null here because isEligible required it.
        sink.bind(
                rowBinder,
                new ActionModel(
                        convertedHeaderUnit.getModelField(29),
                        GSTModelShape1S0000000.readText((PrivacyOptionSource) title),
                        convertedModel.getModelShape().getStringField(231),
                        convertedModel.getModelShape().getStringField(535)));
        return null;
    }

    @Override
    public final LayoutViewFactory getViewType() {
        return viewType;
    }

    @Override
    public final boolean isEligible(final Object convertModel) {

        final ReactionCardNode convertedModel = (ReactionCardNode) convertModel;
        final GSTModelShape1S0000000 convertedHeaderUnit =
                convertedModel.getModelShape().getModelField(1334);
        if (convertedHeaderUnit != null) {
            final Object iconUri = convertedHeaderUnit.getField(87);
            // A header with text but no field-29 model is not eligible here. The plain header part
            // accepts such a header.
            if (iconUri != null && !Strings.isNullOrEmpty(
                    GSTModelShape1S0000000.readText((PrivacyOptionSource) iconUri))) {
                /**
                 * check if the action is present.
                 */
                final GSTModelShape1S0000000 descriptionFields =
                        convertedHeaderUnit.getModelField(29);
                return descriptionFields != null;
            }
        }
        return false;
    }

    public static ContextScopedInjection scopeCache;
}
