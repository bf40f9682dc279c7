/*
 * A group part definition that keeps the scope snapshot and story type registry it is given as
 * final public fields, with no behaviour of its own.
 */
package app.livingroom;

public class FeedUnitSwitchPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ScopeSnapshot injectionContext;
    public final StoryTypeRegistry registry;

    public FeedUnitSwitchPartDefinition(ScopeSnapshot injectionContext, StoryTypeRegistry registry) {
        this.injectionContext = injectionContext;
        this.registry = registry;
    }
}
