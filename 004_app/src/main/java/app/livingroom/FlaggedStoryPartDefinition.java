package app.livingroom;

public class FlaggedStoryPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ReactionComponentPartDefinition part;

    public FlaggedStoryPartDefinition(ReactionComponentPartDefinition part) {
        this.part = part;
    }
}
