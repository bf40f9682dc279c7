package app.livingroom;

import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.ipc.composer.model.ComposerReshareContext;
import com.facebook.ipc.composer.model.ComposerShareParams;

/**
 * Mutable builder for ComposerShareParams. Callers set its public fields directly and then call
 * build(). A share is either of an entity (a story, page, event or card) or of a plain link.
 */
public final class ShareParamsBuilder {
    public GraphQLEntity shareable;
    public String linkForShare;
    public String shareScrapeData;
    public GraphQLStoryAttachment attachment;
    public String message;
    public ComposerReshareContext reshareContext;
    public String storyId;
    public int mode;

    public ShareParamsBuilder(GraphQLEntity shareable, String linkForShare) {
        this.shareable = shareable;
        this.linkForShare = linkForShare;
    }

    /** Starts from existing params, so a caller changes only what it sets. */
    public ShareParamsBuilder(ComposerShareParams shareParams) {
        this.shareable = shareParams.shareable;
        this.attachment = shareParams.attachmentPreview;
        this.linkForShare = shareParams.linkForShare;
        this.shareScrapeData = shareParams.shareScrapeData;
        this.storyId = shareParams.internalLinkableId;
        this.reshareContext = shareParams.reshareContext;
        this.mode = shareParams.mode;
    }

    public static ShareParamsBuilder forEntity(GraphQLEntity shareable) {
        return new ShareParamsBuilder(shareable, null);
    }

    public static ShareParamsBuilder create(GraphQLEntity shareable) {
        return forEntity(shareable);
    }

    public static ShareParamsBuilder of(GraphQLEntity shareable) {
        return forEntity(shareable);
    }

    public final ComposerShareParams build() {
        return new ComposerShareParams(this.shareable, this.attachment, this.linkForShare, this.shareScrapeData, this.storyId, this.reshareContext, this.mode);
    }
}
