/*
 * Chooses which of two icon-message parts renders a single unit component node. canHandle accepts
 * a node only when the text model taken from its A00 component exists and has non-empty BK3 text.
 * renderPart reads a CollapsableUnitState from the environment, keyed by the node's A01. It binds
 * the collapsed part only when that state has changed set and expanded true; otherwise it binds
 * the collapsable part.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

@ContextScoped
public final class ReactionCollapsableIconMessageUnitComponentSelector extends BaseMultiRowGroupPartDefinition {
    public static ContextScopedInjection scopedInstance;
    private final CollapsableIconMessageUnitComponentPartDefinition collapsablePart;
    private final CollapsedIconMessageUnitComponentPartDefinition collapsedPart;

    public ReactionCollapsableIconMessageUnitComponentSelector(CollapsableIconMessageUnitComponentPartDefinition collapsablePart, CollapsedIconMessageUnitComponentPartDefinition collapsedPart) {
        this.collapsablePart = collapsablePart;
        this.collapsedPart = collapsedPart;
    }

    /**
     * A null text model and an empty BK3 string both reject the node; TextUtils.isEmpty also
     * counts a null string as empty.
     */
    @Override
    public boolean canHandle(Object model) {
        ReactionUnitComponentNode node = (ReactionUnitComponentNode) model;
        GraphQLNode3 component = (GraphQLNode3) node.A00;
        GSTModelShape3S0000000 textModel = ReactionAttachmentHelper.getTextModel(component);
        return textModel != null && !TextUtils.isEmpty(textModel.BK3());
    }

    public Object renderPart(MultiRowPartHost host, Object model, ComponentContext3 environment) {
        ClickEnvironmentMarker stateProvider = (ClickEnvironmentMarker) ((AdBreakController3) environment);
        ReactionUnitComponentNode node = (ReactionUnitComponentNode) model;
        // The state is only read here, never written; the group parts that bind this selector seed
        // it.
        CollapsableUnitState state = (CollapsableUnitState) stateProvider.getState(new CollapsableUnitKey(node.A01), node);
        // Only an initialized state can select the collapsed part
        boolean useCollapsedPart = false;
        if (state.changed) {
            useCollapsedPart = state.expanded;
        }

        ComponentPartDefinitionBase part;
        // Example: changed true with expanded true binds collapsedPart, while changed false binds
        // collapsablePart whatever expanded holds.
        if (useCollapsedPart) {
            part = this.collapsedPart;
        } else {
            part = this.collapsablePart;
        }

        host.bindPart(part, node);
        return null;
    }
}
