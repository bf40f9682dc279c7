/*
 * Holds the collaborators that a feed story's multi-row group is built from: gatekeepers, a
 * visibility policy, a model factory and one part for each section of the story. The constructor
 * only stores each argument in the field of the same name. Every field is final and set once, and
 * nothing here reads them.
 */
package app.livingroom;

public class FeedStoryPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final StoryGatekeepers gatekeepers;
    public final StoryVisibilityPolicy visibilityPolicy;
    public final FeedStoryModelFactory feedStoryModelFactory;
    public final ReactionComponentPartDefinition clickActionPart;
    public final ReactionComponentPartDefinition headerPart;
    public final ReactionComponentPartDefinition titlePart;
    public final ReactionComponentPartDefinition subtitlePart;
    /**
     * Two body parts are kept side by side: this one is a ComponentPartDefinitionBase, while
     * bodyPart is a StoryBodyPartDefinition.
     */
    public final ComponentPartDefinitionBase lazyBodyPart;
    public final StoryBodyPartDefinition bodyPart;
    public final ReactionComponentPartDefinition attachmentPart;
    public final ReactionComponentPartDefinition reactionsPart;
    public final ReactionComponentPartDefinition summaryPart;
    /**
     * Unlike its neighbours, actionPart is a ManagedProvider rather than a part definition.
     */
    public final ManagedProvider actionPart;
    public final ReactionComponentPartDefinition feedbackPart;
    public final ReactionComponentPartDefinition footerPart;
    public final ReactionComponentPartDefinition layoutPart;

    /**
     * Sixteen arguments are matched by position, and ten of them share the type
     * ReactionComponentPartDefinition. Swapping two of those at a call site still compiles but
     * puts a part in the wrong slot. No argument is checked for null.
     */
    public FeedStoryPartDefinition(StoryGatekeepers gatekeepers, StoryVisibilityPolicy visibilityPolicy, FeedStoryModelFactory feedStoryModelFactory, ReactionComponentPartDefinition clickActionPart, ReactionComponentPartDefinition headerPart, ReactionComponentPartDefinition titlePart, ReactionComponentPartDefinition subtitlePart, ComponentPartDefinitionBase lazyBodyPart, StoryBodyPartDefinition bodyPart, ReactionComponentPartDefinition attachmentPart, ReactionComponentPartDefinition reactionsPart, ReactionComponentPartDefinition summaryPart, ManagedProvider actionPart, ReactionComponentPartDefinition feedbackPart, ReactionComponentPartDefinition footerPart, ReactionComponentPartDefinition layoutPart) {
        this.gatekeepers = gatekeepers;
        this.visibilityPolicy = visibilityPolicy;
        this.feedStoryModelFactory = feedStoryModelFactory;
        this.clickActionPart = clickActionPart;
        this.headerPart = headerPart;
        this.titlePart = titlePart;
        this.subtitlePart = subtitlePart;
        this.lazyBodyPart = lazyBodyPart;
        this.bodyPart = bodyPart;
        this.attachmentPart = attachmentPart;
        this.reactionsPart = reactionsPart;
        this.summaryPart = summaryPart;
        this.actionPart = actionPart;
        this.feedbackPart = feedbackPart;
        this.footerPart = footerPart;
        this.layoutPart = layoutPart;
    }
}
