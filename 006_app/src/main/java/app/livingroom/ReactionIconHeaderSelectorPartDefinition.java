/*
 * Dispatches a card's header to one of three header parts by registering them with a
 * MultiRowPartBinder in a fixed order: menu header, then action header, then plain header. The
 * rules overlap, because any card eligible for the action header also meets the plain header's
 * rule. Which part renders therefore depends on this order and on how the binder treats it.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;

@ContextScoped
public final class ReactionIconHeaderSelectorPartDefinition extends BaseMultiRowGroupPartDefinition {
    private final ReactionIconHeaderPartDefinition plainHeaderDefinition;
    private final ReactionIconHeaderWithActionPartDefinition actionHeaderDefinition;
    private final ReactionIconMenuHeaderPartDefinition menuHeaderDefinition;

    public ReactionIconHeaderSelectorPartDefinition(
            final ReactionIconHeaderPartDefinition plainHeaderDefinition,
            final ReactionIconHeaderWithActionPartDefinition actionHeaderDefinition,
            final ReactionIconMenuHeaderPartDefinition menuHeaderDefinition) {
        this.plainHeaderDefinition = plainHeaderDefinition;
        this.actionHeaderDefinition = actionHeaderDefinition;
        this.menuHeaderDefinition = menuHeaderDefinition;
    }

    public final Object render(
            final MultiRowPartHost host, final Object convertModel, final ComponentContext3 context) {
        final ReactionCardNode convertedModel = ((ReactionCardNode)convertModel);

        final MultiRowPartBinder binder =
                MultiRowPartBinder.createForPart(host, menuHeaderDefinition, convertedModel);
        binder.addPart(actionHeaderDefinition, convertedModel);
        binder.addPart(plainHeaderDefinition, convertedModel);

        // Rows come from the registered parts, so nothing is returned.
        return null;
    }

    @Override
    public final boolean isEligible(final Object input) {
        // Selector PDs serve as conditionless dispatch into another part
        return true;
    }

    public static ContextScopedInjection scopeCache;
}
