/*
 * Group part that accepts every card and passes it, unchanged, to a binder for its single
 * ReactionIconInlineActionHeaderPartDefinition child.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;

@ContextScoped
public final class ReactionIconInlineActionHeaderSelectorPartDefinition extends BaseMultiRowGroupPartDefinition {
    public static ContextScopedInjection instanceState;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.rows.ReactionIconInlineActionHeaderSelectorPartDefinition";
    private final ReactionIconInlineActionHeaderPartDefinition selectorPart;

    public ReactionIconInlineActionHeaderSelectorPartDefinition(ReactionIconInlineActionHeaderPartDefinition reactionIconInlineActionHeaderPartDefinition) {
        this.selectorPart = reactionIconInlineActionHeaderPartDefinition;
    }

    /**
     * No check is made here, so whether anything renders depends on the child part.
     */
    @Override
    public final boolean accepts(Object obj) {
        return true;
    }

    public final Object renderPart(MultiRowPartHost multiRowPartHost, Object obj, ComponentContext3 componentContext3) {
        ReactionCardNode reactionCardNode = (ReactionCardNode) obj;
        // The binder result is discarded because creating it is the only work, and renderPart
        // returns null.
        MultiRowPartBinder.createForPart(multiRowPartHost, this.selectorPart, reactionCardNode);
        return null;
    }
}
