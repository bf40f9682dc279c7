/*
 * Holds one ReactionComponentPartDefinition, given at construction, as a multi-row group part.
 */
package app.livingroom;

public class PromptPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ReactionComponentPartDefinition part;

    public PromptPartDefinition(ReactionComponentPartDefinition part) {
        this.part = part;
    }
}
