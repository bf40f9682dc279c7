/*
 * Builds a plain header row for a card from its header model. isEligible looks up the header model
 * on the card's shape and requires both it and its field-87 value to be present, with non-empty
 * text. bindPart then passes that header model, together with two string fields of the card's
 * shape, to headerBinder as a ReactionStoryInfo.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;
import com.google.common.base.Strings;

/**
 * Plain icon header row.
 *
 * <p>Eligible when the header item has non-empty text.
 */
@ContextScoped
public final class ReactionIconHeaderPartDefinition extends ComponentPartDefinitionBase {

    public static final LayoutViewFactory viewType = LayoutViewFactory.ofLayout(2132215670);

    private final ReactionHeaderPartDefinition headerBinder;

    public ReactionIconHeaderPartDefinition(
            final ReactionHeaderPartDefinition headerBinder) {
        this.headerBinder = headerBinder;
    }

    @Override
    public final Object bindPart(
            final BindingSink sink,
            final Object convertModel,
            final ComponentContext3 context) {

        final ReactionCardNode convertedModel = (ReactionCardNode) convertModel;
        final GSTModelShape1S0000000 convertedHeaderUnit =
                convertedModel.getModelShape();

        // The header model is read here without a null check, relying on isEligible having found
        // it.
        sink.bind(
                headerBinder,
                new ReactionStoryInfo(
                        convertedHeaderUnit.getModelField(1334),
                        convertedHeaderUnit.getStringField(231),
                        convertedHeaderUnit.getStringField(535)));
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

        Object iconUri;
        // A missing header model, a missing field-87 value and empty text all fall through to
        // false.
        if (convertedHeaderUnit != null) {
            iconUri = convertedHeaderUnit.getField(87);
            if (iconUri != null) {
                return !Strings.isNullOrEmpty(
                        GSTModelShape1S0000000.readText((PrivacyOptionSource) iconUri));
            }
        }
        return false;
    }

    public static ContextScopedInjection scopeCache;
}
