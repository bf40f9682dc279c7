/*
 * A group part definition that holds a lazily provided part next to a component part given
 * directly, with no behaviour of its own.
 */
package app.livingroom;

public class StoryTextPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ManagedProvider lazyPart;
    public final ComponentPartDefinitionBase part;

    public StoryTextPartDefinition(ManagedProvider lazyPart, ComponentPartDefinitionBase part) {
        this.lazyPart = lazyPart;
        this.part = part;
    }
}
