/*
 * Holds two reaction component part definitions, condition and part, as a multi-row group part
 * definition; both fields are final and set only in the constructor.
 */
package app.livingroom;

public class ConditionalPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ReactionComponentPartDefinition condition;
    public final ReactionComponentPartDefinition part;

    public ConditionalPartDefinition(ReactionComponentPartDefinition condition, ReactionComponentPartDefinition part) {
        this.condition = condition;
        this.part = part;
    }
}
