/*
 * Group part for units with a non-empty text. It always binds the text-with-facepile part, and
 * adds the ReactionDefaultPartDefinitions part only when the unit model has a uri icon.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

@ContextScoped
public final class ReactionTextWithInlineFacepileGroupPartDefinition extends BaseMultiRowGroupPartDefinition {
    public static ContextScopedInjection instanceState;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionTextWithInlineFacepileGroupPartDefinition";
    private final ReactionDefaultPartDefinitions uriIconPart;
    private final ReactionTextWithInlineFacepileUnitComponentPartDefinition textPart;

    public ReactionTextWithInlineFacepileGroupPartDefinition(ReactionDefaultPartDefinitions reactionDefaultPartDefinitions, ReactionTextWithInlineFacepileUnitComponentPartDefinition reactionTextWithInlineFacepileUnitComponentPartDefinition) {
        this.uriIconPart = reactionDefaultPartDefinitions;
        this.textPart = reactionTextWithInlineFacepileUnitComponentPartDefinition;
    }

    /**
     * This test is identical to the child text part's own accepts, so a unit accepted here is also
     * accepted by that child.
     */
    @Override
    public final boolean accepts(Object obj) {
        GSTModelShape3S0000000 textModel = UnitComponentModels.getTextModel((PrivacyOptionSource) ((ReactionUnitComponentNode) obj).model);
        return (textModel == null || StringUtil.isNullOrEmpty(textModel.getText())) ? false : true;
    }

    public final Object renderPart(MultiRowPartHost multiRowPartHost, Object obj, ComponentContext3 componentContext3) {
        ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) obj;
        // The text part is bound before the optional icon part, and both receive the same unit
        // node.
        multiRowPartHost.bindPart(this.textPart, reactionUnitComponentNode);
        // hasUriIcon decides whether the second binding happens; in either case renderPart returns
        // null.
        if (UnitComponentModels.hasUriIcon((PrivacyOptionSource) reactionUnitComponentNode.model)) {
            multiRowPartHost.bindPart(this.uriIconPart, reactionUnitComponentNode);
            return null;
        }
        return null;
    }
}
