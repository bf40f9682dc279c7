/*
 * Holds a primary part and a fallback part. Both are set once in the constructor and cannot be
 * changed afterwards.
 */
package app.livingroom;

public class StoryBadgePartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ComponentPartDefinitionBase part;
    public final ComponentPartDefinitionBase fallbackPart;

    public StoryBadgePartDefinition(ComponentPartDefinitionBase part, ComponentPartDefinitionBase fallbackPart) {
        this.part = part;
        this.fallbackPart = fallbackPart;
    }
}
