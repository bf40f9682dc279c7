/*
 * Group part that accepts every card. For each card it creates a binder starting with the
 * multi-profile facepile header part, then adds the single-profile header part for the same card.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;

@ContextScoped
public final class ReactionFacepileHeaderSelectorPartDefinition extends BaseMultiRowGroupPartDefinition {
    public static ContextScopedInjection instanceState;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.rows.ReactionFacepileHeaderSelectorPartDefinition";
    private final ReactionSingleFacepileHeaderPartDefinition facepileHeaderPart;
    private final ReactionMultiFacepileHeaderPartDefinition multiFacepilePart;

    public ReactionFacepileHeaderSelectorPartDefinition(ReactionMultiFacepileHeaderPartDefinition reactionMultiFacepileHeaderPartDefinition, ReactionSingleFacepileHeaderPartDefinition reactionSingleFacepileHeaderPartDefinition) {
        this.facepileHeaderPart = reactionSingleFacepileHeaderPartDefinition;
        this.multiFacepilePart = reactionMultiFacepileHeaderPartDefinition;
    }

    /**
     * Accepting every card means any filtering must come from the two child parts. Their accepts
     * checks require more than one profile and exactly one profile, respectively.
     */
    @Override
    public final boolean accepts(Object obj) {
        return true;
    }

    /**
     * renderPart returns null; its work is the binding it sets up on the host.
     */
    public final Object renderPart(MultiRowPartHost multiRowPartHost, Object obj, ComponentContext3 componentContext3) {
        ReactionCardNode reactionCardNode = (ReactionCardNode) obj;
        MultiRowPartBinder.createForPart(multiRowPartHost, this.multiFacepilePart, reactionCardNode).addPart(this.facepileHeaderPart, reactionCardNode);
        return null;
    }
}
