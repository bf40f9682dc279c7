/*
 * Holds the twelve child part definitions of a reaction story, one for each section from header to
 * context, in final public fields set only by the constructor. The class has no logic of its own
 * and makes no choice about which sections render or in what order. Every field has the same type,
 * so the compiler cannot tell them apart.
 */
package app.livingroom;

public class ReactionStoryPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final ReactionComponentPartDefinition headerPart;
    public final ReactionComponentPartDefinition footerPart;
    public final ReactionComponentPartDefinition actionsPart;
    public final ReactionComponentPartDefinition mediaPart;
    public final ReactionComponentPartDefinition metaPart;
    public final ReactionComponentPartDefinition ctaPart;
    public final ReactionComponentPartDefinition sharePart;
    public final ReactionComponentPartDefinition reactionsPart;
    public final ReactionComponentPartDefinition commentsPart;
    public final ReactionComponentPartDefinition likesPart;
    public final ReactionComponentPartDefinition summaryPart;
    public final ReactionComponentPartDefinition contextPart;

    /**
     * All twelve parameters share one type, so swapped arguments still compile. Callers must pass
     * them in field order: header, footer, actions, media, meta, cta, share, reactions, comments,
     * likes, summary, context.
     */
    public ReactionStoryPartDefinition(ReactionComponentPartDefinition headerPart, ReactionComponentPartDefinition footerPart, ReactionComponentPartDefinition actionsPart, ReactionComponentPartDefinition mediaPart, ReactionComponentPartDefinition metaPart, ReactionComponentPartDefinition ctaPart, ReactionComponentPartDefinition sharePart, ReactionComponentPartDefinition reactionsPart, ReactionComponentPartDefinition commentsPart, ReactionComponentPartDefinition likesPart, ReactionComponentPartDefinition summaryPart, ReactionComponentPartDefinition contextPart) {
        this.headerPart = headerPart;
        this.footerPart = footerPart;
        this.actionsPart = actionsPart;
        this.mediaPart = mediaPart;
        this.metaPart = metaPart;
        this.ctaPart = ctaPart;
        this.sharePart = sharePart;
        this.reactionsPart = reactionsPart;
        this.commentsPart = commentsPart;
        this.likesPart = likesPart;
        this.summaryPart = summaryPart;
        this.contextPart = contextPart;
    }
}
