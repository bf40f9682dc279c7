/*
 * Publishes a share of a feed story. shareStory resolves the story and its share attachment,
 * gathers tracking codes, and picks the destination feed and privacy title. It then builds one of
 * two payloads: factory-made params for eligible stories, or a full PublishPostParams with actor,
 * text, poll, tags and analytics. Either payload goes into an Intent under publishPostParams,
 * which is handed to the upload manager before a confirmation toast is shown. The constructor
 * fetches the collaborators from the injector once, and shareStory uses them on each call.
 */
package app.livingroom;

import android.content.Intent;
import android.content.res.Resources;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.composer.publish.api.model.FeedDestinationParams;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.goodwill.ipc.GoodwillInspirationComposerLoggingParams;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class PublishShareLauncher {
    private final ViewerContext viewerContext;
    private final ViewportStateRegistry storyHelper;
    private final ShareAnalyticsHolder analyticsHolder;
    private final Resources resources;
    private ScopeSnapshot injector;
    private final ComposerMentionsHelper privacyHelper;
    private final Clock3 clock;

    public PublishShareLauncher(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.viewerContext = ViewerContextProvider.create(injectorContext);
        this.analyticsHolder = new ShareAnalyticsHolder(injectorContext);
        this.storyHelper = ViewportStateRegistry.getInstance(injectorContext);
        this.clock = ClockProvider.get();
        this.privacyHelper = (ComposerMentionsHelper) ServiceLocator.get(25374, injectorContext);
        this.resources = ResourcesProvider.get(injectorContext);
        new StoryShareEligibility(injectorContext);
    }

    public static final PublishShareLauncher create(InjectorContext injectorContext) {
        return new PublishShareLauncher(injectorContext);
    }

    /**
     * str is the analytics source and j the target feed id, where zero or less means pick one. The
     * privacy option, poll, tag list and draft may be null. viewerContext here is the parameter,
     * which shadows the field of the same name.
     */
    public final void shareStory(StoryAttachmentHolder storyAttachmentHolder, String str,
            ComposerEntryPoint composerEntryPoint, long j, NewsFeedShareAnalyticsData newsFeedShareAnalyticsData,
            GraphQLTextWithEntities graphQLTextWithEntities, GraphQLPrivacyOption graphQLPrivacyOption,
            ComposerPollData composerPollData, ImmutableList immutableList, MessageDraftViewModel messageDraftViewModel,
            ViewerContext viewerContext) {
        long j2;
        StoryAttachmentHolder storyAttachmentHolder2 = storyAttachmentHolder;
        // The story is taken from the holder as passed in, before the stereo substitution below,
        // and drives the eligibility, entity and viewport lookups.
        GraphQLStory graphQLStory = (GraphQLStory) storyAttachmentHolder2.story;
        // The signed-in user's id must be numeric or Long.parseLong throws NumberFormatException;
        // it is the last fallback destination.
        long parseLong = Long.parseLong(this.viewerContext.mUserId);
        StoryAttachmentHolder forceSubstituteOrFallbackForShareAttachmentIfNeeded = StereoMetadataUtil
                .resolveStereo(storyAttachmentHolder);
        // A non-null result replaces the holder, so the tracking codes and analytics params come
        // from the substituted attachment.
        if (forceSubstituteOrFallbackForShareAttachmentIfNeeded != null) {
            storyAttachmentHolder2 = forceSubstituteOrFallbackForShareAttachmentIfNeeded;
        }
        FeedbackLoggingParamsBuilder attachmentFeedbackLoggingParams = new FeedbackLoggingParamsBuilder();
        attachmentFeedbackLoggingParams.trackingCodes = ArrayNodeFactory.create(storyAttachmentHolder2);
        attachmentFeedbackLoggingParams.feedbackSource = str;
        this.analyticsHolder.addParams((FeedUnit) storyAttachmentHolder2.story, attachmentFeedbackLoggingParams);
        // Tracking codes after analyticsHolder has added its params; only the non-eligible branch
        // uses them, as extraData.
        ArrayNode feedbackParams = attachmentFeedbackLoggingParams
                .build().trackingCodes;
        ViewportState2 peekState = this.storyHelper.getState(graphQLStory);
        // Fallback destination: the viewport actor's username parsed as a number when present,
        // otherwise the viewer's id. Example: actor username "123" gives 123, while an actor with
        // an empty username gives the viewer id; a non-numeric username makes parseLong throw.
        if (peekState == null || peekState.actor == null || StringUtil.isNullOrEmpty(peekState.actor.getUsername())) {
            j2 = parseLong;
        } else {
            j2 = Long.parseLong(peekState.actor.getUsername());
        }
        GraphQLPrivacyOption defaultPrivacy = this.privacyHelper.getPrivacyOption();
        FeedDestinationBuilder feedDestinationBuilder = new FeedDestinationBuilder();
        // A caller id of zero or less means no explicit target, so the fallback is used; any
        // positive j is kept as given.
        if (j <= 0) {
            j = j2;
        }
        feedDestinationBuilder.destinationId = j;
        // The explicit privacy option's title wins; otherwise the title of the helper's default
        // option is used.
        feedDestinationBuilder.title = graphQLPrivacyOption != null ? graphQLPrivacyOption.getTitle() : defaultPrivacy.getTitle();
        FeedDestinationParams destination = new FeedDestinationParams(feedDestinationBuilder);
        // Random UUID string used as the composer session id in the full-params branch and passed
        // to the factory in the eligible branch.
        String l = UuidGenerator.generate().toString();
        Intent putExtra;
        // Eligible stories get params from StoryPublishParamsFactory built only from the session
        // id, story id, destination, text and tags; the story id must be non-null or checkNotNull
        // throws.
        if (StoryPublishParamsFactory.isEligible(graphQLStory)) {
            String id = graphQLStory.getId();
            Preconditions.checkNotNull(id);
            putExtra = new Intent().putExtra("publishPostParams", StoryPublishParamsFactory.createParams(l, id, destination, graphQLTextWithEntities, immutableList));
        } else {
            PublishPostParamsBuilder paramsBuilder = PublishPostParams.newBuilder();
            // Tags are set only when a list is given; otherwise the builder's default is left in
            // place.
            if (immutableList != null) {
                paramsBuilder.taggedIds = immutableList;
                ArgumentChecks.checkNotNull(immutableList, "taggedIds");
            }
            StoryShareBuilder share = new StoryShareBuilder(graphQLStory).build();
            GoodwillInspirationComposerLoggingParams composerLoggingParams = null;
            // Goodwill logging params are taken only when a share builder exists, the story is
            // shareable and a composer configuration is present; otherwise they stay null and
            // hasGoodwillLoggingParams is false.
            if (share != null && StoryShareBuilder.isShareable(graphQLStory)) {
                ComposerConfigurationBuilder composerConfigurationBuilder = share.composerConfig;
                if (composerConfigurationBuilder != null) {
                    composerLoggingParams = composerConfigurationBuilder.build().loggingParams;
                }
            }
            // Uses the viewerContext parameter, not the field, so a null parameter leaves the
            // actor id null.
            paramsBuilder.actorId = viewerContext != null ? viewerContext.mUserId : null;
            paramsBuilder.setDisplayMode(ComposerDisplayMode.SHARE);
            paramsBuilder.publishTime = this.clock.now();
            paramsBuilder.destinationParams = destination;
            GraphQLEntity entity = paramsBuilder.targetEntity = graphQLStory.getEntity();
            paramsBuilder.pollData = composerPollData;
            // entity is dereferenced without a check, so the story must have an entity here.
            paramsBuilder.summary = entity.getSummary();
            // The tracking-code array is stored as its JSON text.
            paramsBuilder.extraData = feedbackParams.toString();
            paramsBuilder.setComposerSessionId(l);
            paramsBuilder.composerSourceName = composerEntryPoint.mAnalyticsName;
            paramsBuilder.analyticsSource = str;
            // True only when a draft model is given and it reports a draft.
            paramsBuilder.hasMessageDraft = messageDraftViewModel != null && messageDraftViewModel.hasDraft;
            paramsBuilder.text = graphQLTextWithEntities;
            paramsBuilder.shareAnalyticsData = newsFeedShareAnalyticsData;
            paramsBuilder.hasGoodwillLoggingParams = composerLoggingParams != null;
            paramsBuilder.goodwillLoggingParams = composerLoggingParams;
            PublishPostParams publishPostParams = paramsBuilder.build();
            putExtra = new Intent();
            putExtra.putExtra("publishPostParams", publishPostParams);
            // Both checks write the same extra key, and a later putExtra replaces an earlier
            // value, so a page-context parameter overrides the viewport's page context; a context
            // that is not a page context adds nothing.
            if (peekState != null) {
                ViewerContext peekViewerContext = peekState.viewerContext;
                if (peekViewerContext != null && peekViewerContext.mIsPageContext) {
                    putExtra.putExtra("extra_actor_viewer_context", peekViewerContext);
                }
            }
            if (viewerContext != null && viewerContext.mIsPageContext) {
                putExtra.putExtra("extra_actor_viewer_context", viewerContext);
            }
        }
        ((InspirationUploadManager) ServiceLocator.get(1, 17833, this.injector)).upload(putExtra);
        ((ToastPresenter) ServiceLocator.get(0, 33124, this.injector)).show(this.resources.getString(2131822991));
    }
}
