/*
 * Builds a pivot header row from a card's header model. isEligible requires the header model,
 * non-empty text at field 87 and a model at field 29, and bindPart reads these without null
 * checks. The field-87 text goes to the pivot_badge view, and the field-29 action goes to the row
 * with the card's two string fields. A URI from field 60 goes to pivotBinder when that field
 * exists.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;
import com.google.common.base.Strings;

/**
 * This partdefinition builds a Pivot Header.
 * For eligibility, the header item needs non-empty text and an action.
 */
@ContextScoped
public final class ReactionIconPivotHeaderPartDefinition extends ComponentPartDefinitionBase {

    public static final LayoutViewFactory viewType = LayoutViewFactory.ofLayout(2132215704);

    private final ActionPartDefinition rowBinder;
    private final ReactionInfoRowScopeProvider pivotBinder;
    private final SimpleTextPartDefinition iconBinder;

    public ReactionIconPivotHeaderPartDefinition(
            final ActionPartDefinition rowBinder,
            final ReactionInfoRowScopeProvider pivotBinder,
            final SimpleTextPartDefinition iconBinder) {
        this.rowBinder = rowBinder;
        this.pivotBinder = pivotBinder;
        this.iconBinder = iconBinder;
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
        final ReactionCardNode convertedModel = (ReactionCardNode) convertModel;
        final GSTModelShape1S0000000 titleUnit =
                convertedModel.getModelShape().getModelField(1334);
        final String unitIdentifier =
                convertedModel.getModelShape().getStringField(231);
        final String clientType =
                convertedModel.getModelShape().getStringField(535);
        // iconBinder writes this text, named recipient, into the pivot_badge view.
        final String recipient = GSTModelShape1S0000000.readText(
                (PrivacyOptionSource) titleUnit.getField(87));
        final Object iconUri =
                titleUnit.getField(60);
        // uri stays null when field 60 is absent, which keeps pivotBinder unbound below.
        String uri = null;
        if(iconUri != null) {
            uri = GSTModelShape1S0000000.readUri((PrivacyOptionSource) iconUri);
        }

        sink.bind(
                rowBinder,
                new ActionModel(
                        titleUnit.getModelField(29),
                        unitIdentifier,
                        clientType));

        sink.bindToView(
                R.id.pivot_badge,
                iconBinder,
                recipient);

        // Only null is filtered here. If readUri yields an empty string, that string is still
        // bound.
        if (uri != null) {
            sink.bind(
                    pivotBinder,
                    uri
            );
        }

        return null;
    }

    @Override
    public final boolean isEligible(final Object convertModel) {
        GSTModelShape1S0000000 headerItem =
                ((ReactionCardNode) convertModel).getModelShape().getModelField(1334);
        if (headerItem != null) {
            Object recipient = headerItem.getField(87);
            if (recipient != null) {
                // stuff is true when the text is null or empty, and in that case the header is
                // declined.
                boolean stuff = Strings.isNullOrEmpty(GSTModelShape1S0000000.readText((PrivacyOptionSource) recipient));

                if (!stuff) {
                    // Once the text is non-empty, eligibility comes down to whether a field-29
                    // action model exists.
                    GSTModelShape1S0000000 unit2 = headerItem.getModelField(29);
                    return unit2 != null;
                }
            }
        }
        return false;
    }

    public static ContextScopedInjection scopeCache;
}
