/*
 * A group part definition that only stores two reaction component parts, taking the secondary part
 * first and the primary second.
 */
package app.livingroom;

public class AlternateStoryPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ReactionComponentPartDefinition secondaryPart;
    public final ReactionComponentPartDefinition primaryPart;

    public AlternateStoryPartDefinition(ReactionComponentPartDefinition secondaryPart, ReactionComponentPartDefinition primaryPart) {
        this.secondaryPart = secondaryPart;
        this.primaryPart = primaryPart;
    }
}
