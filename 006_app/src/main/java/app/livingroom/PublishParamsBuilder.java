/*
 * Turns the composer's current model into the immutable params a post is published with.
 * buildPublishParams reads the page id, session id, text, placements, scheduled time, media and
 * link scrape data from the shared composer service. It stamps the time from a clock service and
 * fills a PublishPostParamsBuilder. Fields the model leaves empty keep the builder's defaults,
 * such as empty media or empty link data. Page data and its viewer context must be present, or the
 * precondition checks throw.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.media.MediaItem;
import com.facebook.pages.app.composer.media.base.BizComposerMedia;
import com.facebook.pages.app.composer.model.BizComposerLinkParams;
import com.facebook.pages.app.composer.model.BizComposerPageData;
import com.facebook.pages.app.composer.publish.model.BizMediaPostParams;
import com.facebook.pages.app.composer.publish.model.BizPublishPostParams;
import com.facebook.pages.app.composer.system.BizComposerModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PublishParamsBuilder {
    public ScopeSnapshot mInjector;
    public ComposerService mComposerModelHolder;

    public PublishParamsBuilder(InjectorLike injector, ComposerService composerService) {
        this.mInjector = new ScopeSnapshot(2, injector);
        // Rejecting a null service here makes the failure happen at construction rather than
        // later, when params are built.
        Preconditions.checkNotNull(composerService);
        this.mComposerModelHolder = composerService;
    }

    public static BizPublishPostParams buildPublishParams(PublishParamsBuilder publishParamsBuilder) {
        PublishPostParamsBuilder postParams = new PublishPostParamsBuilder();
        // A null pageData or viewerContext throws NullPointerException; the page id is the viewer
        // context's user id.
        ViewerContext userContext = ((BizComposerPageData) Preconditions.checkNotNull(publishParamsBuilder.mComposerModelHolder.model.pageData)).viewerContext;
        ArgumentChecks.requireNonNull(postParams.pageId = ((ViewerContext) Preconditions.checkNotNull(userContext)).mUserId, "pageId");
        postParams.publishTime = ((Clock5) ServiceLocator.get(0, 17468, publishParamsBuilder.mInjector)).now();
        BizComposerModel model = publishParamsBuilder.mComposerModelHolder.model;
        ArgumentChecks.requireNonNull(postParams.composerSessionId = model.sessionId, "composerSessionId");
        postParams.text = model.getTextWithEntities();
        ImmutableList.Builder channelBuilder = new ImmutableList.Builder();
        // Each placement is stored by its toString name; StoryPublisher matches these against
        // INSTAGRAM_POST and FACEBOOK_NEWS_FEED, and any other name is dropped there.
        Iterator<PublishChannel> it = ((ImmutableList<PublishChannel>) publishParamsBuilder.mComposerModelHolder.model.selectedPlacements).iterator();
        while (it.hasNext()) {
            channelBuilder.add(it.next().toString());
        }
        ArgumentChecks.requireNonNull(postParams.channels = channelBuilder.build(), "channels");
        // The scheduled time comes from pageData, not from the model itself.
        postParams.scheduledTime = publishParamsBuilder.mComposerModelHolder.model.pageData.scheduledTime;
        ImmutableList mediaList = publishParamsBuilder.mComposerModelHolder.model.selectedMedias;
        ImmutableList mediaPostParamsList = null;
        // A null or empty list leaves mediaPostParams at the builder's empty default; a non-empty
        // list whose items all lack a file path produces an empty list instead.
        boolean hasMedia = mediaList != null && !mediaList.isEmpty();
        if (hasMedia) {
            ImmutableList.Builder mediaBuilder = new ImmutableList.Builder();
            Iterator it2 = mediaList.iterator();
            while (it2.hasNext()) {
                MediaItem mediaItem = ((BizComposerMedia) it2.next()).mediaItem;
                // Items with no media item or no file path are skipped without any error.
                if (mediaItem != null && mediaItem.getFilePath() != null) {
                    MediaPostParamsBuilder mediaParams = new MediaPostParamsBuilder();
                    mediaParams.localPath = mediaItem.getFilePath();
                    ArgumentChecks.requireNonNull(mediaParams.localPath, "localPath");
                    mediaParams.mediaType = mediaItem.getMediaData().mType;
                    ArgumentChecks.requireNonNull(mediaParams.mediaType, "mediaType");
                    mediaParams.requiredFields.add("mediaType");
                    // StoryPublisher later looks up each localPath in its id bundle, so this path
                    // is the key that bundle must contain for a photo.
                    mediaBuilder.add(new BizMediaPostParams(mediaParams));
                }
            }
            mediaPostParamsList = mediaBuilder.build();
        }
        if (mediaPostParamsList != null) {
            postParams.mediaPostParams = mediaPostParamsList;
            ArgumentChecks.requireNonNull(postParams.mediaPostParams, "mediaPostParams");
        }
        BizComposerLinkParams linkParams = publishParamsBuilder.mComposerModelHolder.model.linkParams;
        // Without link params the builder keeps its empty scrape data, which StoryPublisher treats
        // as no link attachment.
        if (linkParams != null) {
            postParams.linkScrapeData = linkParams.linkScrapeData;
            ArgumentChecks.requireNonNull(postParams.linkScrapeData, "linkScrapeData");
        }
        return new BizPublishPostParams(postParams);
    }
}
