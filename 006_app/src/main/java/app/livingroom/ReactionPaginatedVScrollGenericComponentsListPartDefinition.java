/*
 * Renders the children of a unit component node as a list separated by dividers. canHandle accepts
 * a node only when its A00 is a ReactionUnitComponentModel with a non-null secondary icon.
 * renderPart walks the children from ReactionNodeChildren and binds the divider part before every
 * child but the first. It binds each child through the part the mapper gives for that child's
 * style.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionUnitComponentStyle;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

@ContextScoped
public final class ReactionPaginatedVScrollGenericComponentsListPartDefinition extends BaseMultiRowGroupPartDefinition {

    public static ContextScopedInjection scopedInstance;
    private final ComponentStyleToPartMapper partMapper;
    private final ReactionDefaultPartDefinitions dividerPart;

    public ReactionPaginatedVScrollGenericComponentsListPartDefinition(ComponentStyleToPartMapper partMapper, ReactionDefaultPartDefinitions dividerPart) {
        this.partMapper = partMapper;
        this.dividerPart = dividerPart;
    }

    /**
     * Any A00 that is not a ReactionUnitComponentModel is rejected.
     */
    @Override
    public boolean canHandle(Object model) {
        ReactionUnitComponentNode node = (ReactionUnitComponentNode) model;
        return node.A00 instanceof ReactionUnitComponentModel ?
                ((ReactionUnitComponentModel) node.A00).getSecondaryIcon() != null :
                null != null;
    }

    public Object renderPart(MultiRowPartHost host, Object model, ComponentContext3 environment) {
        ReactionUnitComponentNode node = (ReactionUnitComponentNode) model;
        ImmutableList children = ReactionNodeChildren.getChildren(node);
        // An empty child list binds nothing at all, not even a divider.
        if (!ListUtils.isEmpty(children)) {
            Object first = children.get(0);

            for (Iterator iterator = children.iterator(); iterator.hasNext(); ) {
                Object child = iterator.next();
                // Divider before each child that is not the first one
                if (child != first) {
                    host.bindPart(this.dividerPart, (Object) null);
                }

                // Each child is wrapped with the parent's A01 and A02, so every child node carries
                // the parent's values.
                ReactionUnitComponentNode childNode = new ReactionUnitComponentNode(child, node.A01, node.A02);
                GraphQLReactionUnitComponentStyle style = ReactionAttachmentHelper.getComponentStyle((GraphQLNode3) child);
                // The part is looked up from each child's own style, so children of one list can
                // render with different parts.
                ReactionComponentPartDefinition part = this.partMapper.getPartDefinition(style);
                host.bindPart(part, childNode);
            }
        }

        return null;
    }
}
