/*
 * A group part definition that keeps two reaction component parts, the second named optional, both
 * set once at construction.
 */
package app.livingroom;

public class AttachmentAwarePartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ReactionComponentPartDefinition part;
    public final ReactionComponentPartDefinition optionalPart;

    public AttachmentAwarePartDefinition(ReactionComponentPartDefinition part, ReactionComponentPartDefinition optionalPart) {
        this.part = part;
        this.optionalPart = optionalPart;
    }
}
