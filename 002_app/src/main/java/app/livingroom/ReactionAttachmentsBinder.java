/*
 * Carries what binding a reaction unit's attachments needs: a provider factory, a story URI
 * resolver, the unit config, two helpers, and the attachment style it binds for.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentsStyle;

public class ReactionAttachmentsBinder {
    public final ProviderFactory2 provider33697;
    public final StoryUriResolver storyUriResolver;
    public final ReactionUnitConfig reactionUnitConfig;
    public final ReactionHelper reactionHelper;
    public final ReactionAttachmentsHelper reactionAttachmentsHelper;
    /**
     * The style this binder binds; it is fixed for the binder's lifetime.
     */
    public final GraphQLReactionStoryAttachmentsStyle attachment;

    /**
     * Each argument is stored exactly as passed, with no null checks, and none can be replaced
     * later.
     */
    public ReactionAttachmentsBinder(ProviderFactory2 provider33697, StoryUriResolver storyUriResolver, ReactionUnitConfig reactionUnitConfig, ReactionHelper reactionHelper, ReactionAttachmentsHelper reactionAttachmentsHelper, GraphQLReactionStoryAttachmentsStyle attachment) {
        this.provider33697 = provider33697;
        this.storyUriResolver = storyUriResolver;
        this.reactionUnitConfig = reactionUnitConfig;
        this.reactionHelper = reactionHelper;
        this.reactionAttachmentsHelper = reactionAttachmentsHelper;
        this.attachment = attachment;
    }
}
