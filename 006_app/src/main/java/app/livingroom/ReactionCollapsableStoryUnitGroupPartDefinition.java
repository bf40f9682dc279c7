/*
 * Renders a collapsable story card as a series of bound parts. canHandle requires non-empty
 * strings at A8i(231) and A8i(535) of the card's BEJ() shape. renderPart always binds the start
 * part and the icon header first. It then reads the CollapsableUnitState keyed by A8i(231),
 * seeding it from the model's collapse enum on first use. While expanded is false it binds the
 * body and the footer selector, and it closes with the end part.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionUnitCollapseState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionCardNode;
import com.google.common.base.Strings;

@ContextScoped
public final class ReactionCollapsableStoryUnitGroupPartDefinition extends BaseMultiRowGroupPartDefinition {

    public static ContextScopedInjection scopedInstance;
    private final ReactionStoryBodyPartDefinition storyBodyPart;
    private final ReactionStoryEndPartDefinition storyEndPart;
    private final ReactionStoryFooterSelectorPartDefinition footerSelectorPart;
    private final CollapsableStoryIconHeaderPartDefinition iconHeaderPart;
    private final ReactionStoryStartPartDefinition storyStartPart;

    public ReactionCollapsableStoryUnitGroupPartDefinition(ReactionStoryBodyPartDefinition storyBodyPart, ReactionStoryEndPartDefinition storyEndPart, ReactionStoryFooterSelectorPartDefinition footerSelectorPart, CollapsableStoryIconHeaderPartDefinition iconHeaderPart, ReactionStoryStartPartDefinition storyStartPart) {
        this.storyBodyPart = storyBodyPart;
        this.storyEndPart = storyEndPart;
        this.footerSelectorPart = footerSelectorPart;
        this.iconHeaderPart = iconHeaderPart;
        this.storyStartPart = storyStartPart;
    }

    /**
     * Strings.isNullOrEmpty rejects both null and empty values, so either missing field leaves the
     * card unhandled.
     */
    @Override
    public boolean canHandle(Object model) {
        GSTModelShape1S0000000 shape = ((ReactionCardNode) model).BEJ();
        return !Strings.isNullOrEmpty(shape.A8i(231)) && !Strings.isNullOrEmpty(shape.A8i(535));
    }

    public Object renderPart(MultiRowPartHost host, Object model, ComponentContext3 environment) {
        ReactionCardNode node = (ReactionCardNode) model;
        ActionCallback4 callback = (ActionCallback4) environment;
        // The start and end parts are given null as their model, unlike the header, body and
        // footer.
        host.bindPart(this.storyStartPart, (Object) null);
        host.bindPart(this.iconHeaderPart, node);
        CollapsableUnitState state = (CollapsableUnitState) ((ClickEnvironmentMarker) callback).getState(new CollapsableUnitKey(node.BEJ().A8i(231)), node);
        // The first time, take the collapse state from the model
        if (!state.changed) {
            // expanded becomes true only when the enum reads COLLAPSED; an unset or unrecognized
            // value falls back to the default and gives false.
            state.expanded = ((GraphQLModel) node.BEJ()).getEnumValue(1919554943, GraphQLReactionUnitCollapseState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == GraphQLReactionUnitCollapseState.COLLAPSED;
            // Marking the state as seeded keeps the model value from being applied again to this
            // state object.
            state.changed = true;
        }

        // A card whose model said COLLAPSED therefore binds only start, header and end, with no
        // body or footer.
        if (!state.expanded) {
            host.bindPart(this.storyBodyPart, node);
            host.bindPart(this.footerSelectorPart, node);
        }

        host.bindPart(this.storyEndPart, (Object) null);
        return null;
    }
}
