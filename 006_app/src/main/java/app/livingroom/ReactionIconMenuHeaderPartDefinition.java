/*
 * Builds an icon header row with an overflow menu from a card's header model. isEligible requires
 * non-empty header text and a non-empty list at field 439, and it declines a header whose field-29
 * action model comes with a label. bindPart wraps the header model in a new
 * ReactionUnitComponentNode for menuBinder. It binds the action through headerBinder only when one
 * exists.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

/**
 * Icon header row with an overflow menu.
 *
 * <p>Eligible when the header item has non-empty text and at least one menu item. A header that
 * carries an action together with a label is left to the other header parts.
 */
@ContextScoped
public final class ReactionIconMenuHeaderPartDefinition extends ComponentPartDefinitionBase {

    public static final LayoutViewFactory viewType = new CollapsedIconMessageViewType();

    private final ReactionFacepileClickPartDefinition menuBinder;
    private final ActionPartDefinition headerBinder;

    /**
     * Parameters arrive as (headerBinder, menuBinder), the reverse of the field order, so callers
     * must pass them in this order.
     */
    public ReactionIconMenuHeaderPartDefinition(
            ActionPartDefinition headerBinder,
            ReactionFacepileClickPartDefinition menuBinder) {
        this.menuBinder = menuBinder;
        this.headerBinder = headerBinder;
    }

    @Override
    public final Object bindPart(
            final BindingSink sink,
            final Object convertModel,
            final ComponentContext3 context) {

        final ReactionCardNode convertedModel = (ReactionCardNode) convertModel;
        // The header model is used without a null check, relying on isEligible.
        final GSTModelShape1S0000000 titleUnit =
                convertedModel.getModelShape().getModelField(1334);

        // menuBinder gets a unit-component node built from the header model plus the card's two
        // string fields, not the card itself.
        sink.bind(
                menuBinder,
                new ReactionUnitComponentNode(
                        titleUnit,
                        convertedModel.getModelShape().getStringField(231),
                        convertedModel.getModelShape().getStringField(535)));

        /**
         * if an action exists, bind it to the row.
         */
        final GSTModelShape1S0000000 expandedTitleUnit = titleUnit.getModelField(29);
        // Without a field-29 model the row gets no action binding, but the menu is still bound.
        if (expandedTitleUnit != null) {
            sink.bind(
                    headerBinder,
                    new ActionModel(
                            expandedTitleUnit,
                            GSTModelShape1S0000000.readText(
                                    (PrivacyOptionSource) titleUnit.getField(87)),
                            convertedModel.getModelShape().getStringField(231),
                            convertedModel.getModelShape().getStringField(535)));
        }
        return null;
    }

    @Override
    public final LayoutViewFactory getViewType() {
        return viewType;
    }

    @Override
    public final boolean isEligible(final Object convertModel) {

        final GSTModelShape1S0000000 titleUnit =
                ((ReactionCardNode) convertModel).getModelShape().getModelField(1334);
        if (titleUnit != null) {
            final Object iconUri = titleUnit.getField(87);
            if (iconUri != null && !Strings.isNullOrEmpty(GSTModelShape1S0000000.readText(
                    (PrivacyOptionSource) iconUri))) {
                // Only headers that have a field-29 action model are checked for a label. The
                // label is looked for at field 87 first, then at field 192.
                if (titleUnit.getModelField(29) != null) {
                    // an action together with a label is rendered by another header part
                    final Object title = titleUnit.getField(87);
                    boolean hasLabel = title != null
                            && !Strings.isNullOrEmpty(GSTModelShape1S0000000.readText((PrivacyOptionSource) title));
                    if (!hasLabel) {
                        final Object subtitle = titleUnit.getField(192);
                        hasLabel = subtitle != null
                                && !Strings.isNullOrEmpty(GSTModelShape1S0000000.readText((PrivacyOptionSource) subtitle));
                    }
                    if (hasLabel) {
                        return false;
                    }
                }

                // A null list and an empty list both make the header ineligible. For example, a
                // header with text but zero menu items is declined.
                final ImmutableList menuItems = titleUnit.getListField(439);
                return menuItems != null && !menuItems.isEmpty();
            }
        }
        return false;
    }

    public static ContextScopedInjection scopeCache;
}
