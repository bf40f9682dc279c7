/*
 * Renders a list component's children with an optional header, dividers and footer. canHandle
 * requires a SUCCESS status from the checker. renderPart reads the flags from the node's A00 and
 * binds the style selector's default part as header and footer when those flags are set. For each
 * child it binds a divider chosen from the previous and current child styles when dividers are on.
 * It then binds the child through the part mapped from its style.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionUnitComponentStyle;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class ReactionVerticalListUnitComponentGroupPartDefinition extends BaseMultiRowGroupPartDefinition {
    public static ContextScopedInjection scopedInstance;
    private final ReactionComponentStyleSelector styleSelector;
    private final ComponentStyleToPartMapper partMapper;
    private final ReactionUnitStatusChecker statusChecker;

    public ReactionVerticalListUnitComponentGroupPartDefinition(ReactionComponentStyleSelector styleSelector, ComponentStyleToPartMapper partMapper, ReactionUnitStatusChecker statusChecker) {
        this.styleSelector = styleSelector;
        this.partMapper = partMapper;
        this.statusChecker = statusChecker;
    }

    @Override
    public boolean canHandle(Object model) {
        ReactionUnitComponentNode node = (ReactionUnitComponentNode) model;
        return "SUCCESS".equals(this.statusChecker.getStatus(node));
    }

    public Object renderPart(MultiRowPartHost host, Object model, ComponentContext3 environment) {
        ReactionUnitComponentNode node = (ReactionUnitComponentNode) model;
        // A00 is cast to ReactionComponentListFlags, so a node whose A00 has another type fails
        // with a ClassCastException.
        ReactionComponentListFlags flags = (ReactionComponentListFlags) node.A00;
        ImmutableList children = ReactionNodeChildren.getChildNodes(node);
        // Header and footer both bind defaultPart with the parent node, not a child node.
        if (flags.hasHeader()) {
            host.bindPart(this.styleSelector.defaultPart, node);
        }

        GraphQLReactionUnitComponentStyle style;
        for (int i = 0; i < children.size(); ++i) {
            GraphQLNode3 child = (GraphQLNode3) children.get(i);
            // No divider comes before index 0. Example: three children with dividers on ask
            // getDividerPart twice, for pairs 0 and 1, then 1 and 2.
            if (flags.hasDividers() && i > 0) {
                style = ReactionAttachmentHelper.getComponentStyle((GraphQLNode3) children.get(i - 1));
                GraphQLReactionUnitComponentStyle childStyle = ReactionAttachmentHelper.getComponentStyle(child);
                ReactionComponentPartDefinition divider = this.styleSelector.getDividerPart(style, childStyle);
                if (divider != null) {
                    // Dividers are bound with the parent node rather than the child.
                    host.bindPart(divider, node);
                }
            }

            // Each child node carries the parent's Azo(), A01 and A02 along with the child model.
            ReactionUnitComponentNode childNode = new ReactionUnitComponentNode(node.Azo(), child, node.A01, node.A02);
            style = ReactionAttachmentHelper.getComponentStyle(child);
            // Children whose style maps to no part are skipped; for the others getPartDefinition
            // is called twice.
            if (this.partMapper.getPartDefinition(style) != null) {
                host.bindPart(this.partMapper.getPartDefinition(style), childNode);
            }
        }

        if (flags.hasFooter()) {
            host.bindPart(this.styleSelector.defaultPart, node);
        }

        return null;
    }
}
