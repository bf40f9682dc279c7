package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

/**
 * <pre>
 * SELECTOR PART DEFINITION in the world of Part Definition:
 *    This is a Part Definition that looks at the state of a feed story and renders some number of rows
 * </pre>
 *
 * <pre>
 * This selector handles whether we should render the overflow menu of a given reaction message
 * </pre>
 */
@ContextScoped
public final class ReactionIconMessageUnitComponentSelector extends BaseMultiRowGroupPartDefinition {
    public static ContextScopedInjection scopeCache;

    private final ReactionIconMessageUnitComponentPartDefinition messageDefinition;
    private final ReactionIconMessageUnitComponentWithMenuPartDefinition menuDefinition;

    public ReactionIconMessageUnitComponentSelector(
            final ReactionIconMessageUnitComponentPartDefinition messageDefinition,
            final ReactionIconMessageUnitComponentWithMenuPartDefinition menuDefinition) {
        this.messageDefinition = messageDefinition;
        this.menuDefinition = menuDefinition;
    }

    public final Object render(
            final MultiRowPartHost host, final Object convertModel, final ComponentContext3 context) {
        final ReactionUnitComponentNode convertedModel = (ReactionUnitComponentNode)convertModel;

        // The menu part is listed first. Every node it accepts (text plus menu items) is also
        // accepted by the plain message part, which needs only non-empty primary text.
        MultiRowPartBinder.createForPart(host, menuDefinition, convertedModel)
                .addPart(messageDefinition, convertedModel);
        return null;
    }

    @Override
    public final boolean isEligible(final Object input) {
        // Selector PDs serve as conditionless dispatch into another part
        return true;
    }
}
