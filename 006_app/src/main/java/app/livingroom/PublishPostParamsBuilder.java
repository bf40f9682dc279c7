package app.livingroom;

import com.facebook.composer.publish.api.model.FeedDestinationParams;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.goodwill.ipc.GoodwillInspirationComposerLoggingParams;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inspiration.privategallery.models.PrivateGalleryPublishParams;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;
import com.facebook.pages.app.composer.publish.model.BizPublishPostParams;
import com.google.common.collect.ImmutableList;

/**
 * Mutable fields for BizPublishPostParams, and for the PublishPostParams of a share. The defaults
 * are empty channels and media, an empty page id and empty link data, and a session id that
 * StoryPublisher rejects.
 */
public final class PublishPostParamsBuilder {
    public ImmutableList channels;
    public String composerSessionId;
    public boolean isEnabled;
    public String linkScrapeData;
    public ImmutableList mediaPostParams;
    public String pageId;
    public long publishTime;
    public long scheduledTime;
    public GraphQLTextWithEntities text;
    public String actorId;
    public FeedDestinationParams destinationParams;
    public GraphQLEntity targetEntity;
    public ComposerDisplayMode displayMode;
    public String formattedUrl;
    public String summary;
    public String analyticsSource;
    public String playerTypeName;
    public String composerSourceName;
    public PrivateGalleryPublishParams privateGalleryPublishParams;
    /** Extra data of the post, as JSON; null when there is none. */
    public String extraData;
    public ImmutableList taggedIds = ImmutableList.of();
    /** The poll, the analytics of the share and the goodwill logging a shared post carries; null for none. */
    public ComposerPollData pollData;
    public NewsFeedShareAnalyticsData shareAnalyticsData;
    public GoodwillInspirationComposerLoggingParams goodwillLoggingParams;
    public boolean hasGoodwillLoggingParams;
    /** Whether the viewer had a message draft open when sharing. */
    public boolean hasMessageDraft;
    /** The id of the post a share reshares; null for none. */
    public String sharedFromPostId;

    public PublishPostParamsBuilder() {
        this.channels = EmptyImmutableList.EMPTY;
        this.composerSessionId = "INVALID_SESSION_ID";
        this.linkScrapeData = "";
        // Shares the same empty immutable list instance as channels.
        this.mediaPostParams = this.channels;
        this.pageId = "";
    }

    /**
     * Copies an existing params object. Text and publishTime are copied after the branch, so both
     * paths take them.
     */
    public PublishPostParamsBuilder(BizPublishPostParams postParams) {
        ArgumentChecks.requireNonNull(postParams);
        if (postParams instanceof BizPublishPostParams) {
            this.channels = postParams.channels;
            this.composerSessionId = postParams.composerSessionId;
            this.isEnabled = postParams.isEnabled;
            this.scheduledTime = postParams.scheduledTime;
            this.linkScrapeData = postParams.linkScrapeData;
            this.mediaPostParams = postParams.mediaPostParams;
            this.pageId = postParams.pageId;
        } else {
            this.channels = postParams.channels;
            ArgumentChecks.requireNonNull(this.channels, "channels");
            this.composerSessionId = postParams.composerSessionId;
            ArgumentChecks.requireNonNull(this.composerSessionId, "composerSessionId");
            this.isEnabled = postParams.isEnabled;
            this.scheduledTime = postParams.scheduledTime;
            this.linkScrapeData = postParams.linkScrapeData;
            ArgumentChecks.requireNonNull(this.linkScrapeData, "linkScrapeData");
            this.mediaPostParams = postParams.mediaPostParams;
            ArgumentChecks.requireNonNull(this.mediaPostParams, "mediaPostParams");
            this.pageId = postParams.pageId;
            ArgumentChecks.requireNonNull(this.pageId, "pageId");
        }
        this.text = postParams.text;
        this.publishTime = postParams.publishTime;
    }

    public final void setComposerSessionId(String composerSessionId) {
        this.composerSessionId = composerSessionId;
        ArgumentChecks.requireNonNull(composerSessionId, "composerSessionId");
    }

    public final void setDisplayMode(ComposerDisplayMode displayMode) {
        this.displayMode = displayMode;
    }

    public final PublishPostParams build() {
        return new PublishPostParams(this);
    }
}
