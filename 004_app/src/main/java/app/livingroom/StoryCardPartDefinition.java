/*
 * Gathers a story card's model factory and its six reaction component parts (reaction, share,
 * comments, call to action, summary, media) for a multi-row group. Each reference is stored as a
 * final field with no checks, so any of them may be null.
 */
package app.livingroom;

public class StoryCardPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final FeedStoryModelFactory feedStoryModelFactory;
    public final ReactionComponentPartDefinition reactionPart;
    public final ReactionComponentPartDefinition sharePart;
    public final ReactionComponentPartDefinition commentsPart;
    public final ReactionComponentPartDefinition ctaPart;
    public final ReactionComponentPartDefinition summaryPart;
    public final ReactionComponentPartDefinition mediaPart;

    /**
     * All six part arguments share one type, so a swapped pair still compiles and puts a part in
     * the wrong slot. Keep call sites in this order.
     */
    public StoryCardPartDefinition(FeedStoryModelFactory feedStoryModelFactory, ReactionComponentPartDefinition reactionPart, ReactionComponentPartDefinition sharePart, ReactionComponentPartDefinition commentsPart, ReactionComponentPartDefinition ctaPart, ReactionComponentPartDefinition summaryPart, ReactionComponentPartDefinition mediaPart) {
        this.feedStoryModelFactory = feedStoryModelFactory;
        this.reactionPart = reactionPart;
        this.sharePart = sharePart;
        this.commentsPart = commentsPart;
        this.ctaPart = ctaPart;
        this.summaryPart = summaryPart;
        this.mediaPart = mediaPart;
    }
}
