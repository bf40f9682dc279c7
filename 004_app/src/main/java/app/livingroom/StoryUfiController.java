/*
 * Builds the view model for a story's UFI footer. createViewModel decides whether the message,
 * message-share and share-fallback flags are set and logs seen and impression events. It then
 * assembles listeners, a cached spring, a reactions logger, top reactions and a dark-mode flag.
 * One instance exists per injector scope, and services are fetched on demand through feedBinder.
 * Config flags are cached on shared config objects after their first read, so later calls see the
 * same values.
 */
package app.livingroom;

import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProvider;
import com.facebook.inject.ContextScoped;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.EnumMap;

@ContextScoped
public final class StoryUfiController {
    public static final InterstitialTrigger UFI_CLICKED_TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.UFI_CLICKED);
    public final ViewerContextProvider cache;
    /**
     * Lookup handle for the services that createViewModel and WhatsAppShareClickListener fetch
     * through ServiceLocator.
     */
    public ScopedProvider feedBinder;
    public final ActionLinkHandler gatekeepers;

    private StoryUfiController(InjectorContext lp) {
        this.feedBinder = new ScopedProvider(42, lp);
        this.cache = ViewerContextProvider2.getInstance(lp);
        this.gatekeepers = ProviderLookup.get(33347, lp);
    }

    // One instance per injector context scope.
    public static final StoryUfiController getInstance(InjectorContext lp) {
        StoryUfiController storyUfiController;
        synchronized (StoryUfiController.class) {
            // Follows the same scoped-instance steps as MessageButtonConfig.getInstance, with the
            // release in finally.
            sScopeHolder = ContextScopedInjection.obtain(sScopeHolder);
            try {
                if (sScopeHolder.enter(lp)) {
                    InjectorContext lp2 = (InjectorContext) sScopeHolder.getScopeAwareInjector();
                    sScopeHolder.value = new StoryUfiController(lp2);
                }
                storyUfiController = (StoryUfiController) sScopeHolder.value;
            } finally {
                sScopeHolder.release();
            }
        }
        return storyUfiController;
    }

    /**
     * Not the same as the local flag of the same name in createViewModel. This check needs a
     * MessageUfiEnvironment host, a non-null callbackTarget and a true experiment value read with
     * get(false).
     */
    public static boolean isMessageButtonEnabled(StoryUfiController storyUfiController, PopoverHostProvider popoverHostProvider) {
        return (popoverHostProvider instanceof MessageUfiEnvironment) && ((MessageUfiEnvironment) popoverHostProvider).callbackTarget != null && ((ExperimentHolder) ServiceLocator.get(30, 33297, storyUfiController.feedBinder)).get(false);
    }

    private static ContextScopedInjection sScopeHolder;

    public final UfiViewModel createViewModel(StoryAttachmentHolder storyAttachmentHolder, PopoverHostProvider popoverHostProvider, boolean z, View.OnClickListener onClickListener, View.OnClickListener onClickListener2, ImmutableMap immutableMap, LogContext feedTracker) {
        GraphQLStory graphQLStory = (GraphQLStory) storyAttachmentHolder.story;
        FeedActionHost valueStoreHost = (FeedActionHost) popoverHostProvider;
        HostSession hostSession = popoverHostProvider.getLocation();
        // Per-story state map read through the host's value store, keyed by story and location;
        // the same map goes to bind and into the view model.
        EnumMap enumMap = (EnumMap) valueStoreHost.readValueWith(new StoryUfiCacheKey(graphQLStory, null, hostSession), graphQLStory);
        // The story counts as shareable when the host is not a ShareSuppressedHost and isCohost
        // accepts the story.
        boolean z2 = !(popoverHostProvider instanceof ShareSuppressedHost) && ShareableIdResolver.isCohost(graphQLStory);
        GroupMallHelper experimentLookup = (GroupMallHelper) ServiceLocator.get(37, 10227, this.feedBinder);
        boolean z3 = false;
        // Config flags are read lazily and cached on first use.
        UfiMessageConfig ufiMessageConfig = experimentLookup.config;
        if (ufiMessageConfig.allSurfacesEnabled == null) {
            ufiMessageConfig.allSurfacesEnabled = ((MobileConfigReader) ufiMessageConfig.mobileConfig).getBoolean(287264592960582L);
        }
        // A message candidate (z3) needs the all-surfaces flag or a feed or permalink location;
        // group stories also need the group-stories flag.
        if (ufiMessageConfig.allSurfacesEnabled || popoverHostProvider.getLocation().getSessionKey() == SessionKey.FEED || popoverHostProvider.getLocation().getSessionKey() == SessionKey.PERMALINK) {
            boolean groupStoryAllowed = true;
            if (AttachmentPredicates.isGroupStory(graphQLStory)) {
                UfiMessageConfig groupConfig = experimentLookup.config;
                if (groupConfig.groupStoriesEnabled == null) {
                    groupConfig.groupStoriesEnabled = ((MobileConfigReader) groupConfig.mobileConfig).getBoolean(287264593026119L);
                }
                groupStoryAllowed = groupConfig.groupStoriesEnabled;
            }
            if (groupStoryAllowed) {
                z3 = true;
                GraphQLFeedback feedback = graphQLStory.getFeedback();
                if (feedback == null || feedback.getReactionDetails() == null) {
                    // Without own feedback, fall back to the shared story's feedback.
                    GraphQLStory sharedStory = graphQLStory.getSharedStory();
                    GraphQLFeedback sharedFeedback;
                    // If the story has its own feedback without reaction details, z3 is cleared.
                    // If it has no feedback, z3 stays true only when the shared story's feedback
                    // has reaction details.
                    if (feedback != null || sharedStory == null || (sharedFeedback = sharedStory.getFeedback()) == null || sharedFeedback.getReactionDetails() == null) {
                        z3 = false;
                    }
                }
            }
        }
        MessageButtonHelper messageButtonHelper = (MessageButtonHelper) ServiceLocator.get(38, 10242, this.feedBinder);
        boolean isMessageButtonEnabled = false;
        // Needs z3 and shouldShowMessageButton; the isMessageEnabled flag is not read at all when
        // either fails.
        if (z3 && MessageButtonHelper.shouldShowMessageButton(graphQLStory, z2, popoverHostProvider)) {
            MessageButtonConfig messageButtonConfig = messageButtonHelper.messageButtonConfig;
            if (messageButtonConfig.isMessageEnabled == null) {
                messageButtonConfig.isMessageEnabled = ((MobileConfigReader) messageButtonConfig.sessionStore).getBoolean(283811438988315L);
            }
            isMessageButtonEnabled = messageButtonConfig.isMessageEnabled;
        }
        boolean z4 = false;
        // Message-share is only considered while the message button is off, so the two are never
        // both true. Unlike the message button, it does not require z3.
        if (!isMessageButtonEnabled) {
            MessageButtonHelper shareButtonHelper = (MessageButtonHelper) ServiceLocator.get(38, 10242, this.feedBinder);
            if (MessageButtonHelper.shouldShowMessageButton(graphQLStory, z2, popoverHostProvider)) {
                MessageButtonConfig shareButtonConfig = shareButtonHelper.messageButtonConfig;
                if (shareButtonConfig.isMessageShareEnabled == null) {
                    shareButtonConfig.isMessageShareEnabled = ((MobileConfigReader) shareButtonConfig.sessionStore).getBoolean(283811438922778L);
                }
                z4 = shareButtonConfig.isMessageShareEnabled;
            }
        }
        // The seen event fires whenever z3 holds, even if the message button stayed off; the
        // feedback and actor ids are null when they are missing.
        if (z3) {
            MessageSeenLogger messageSeenLogger = (MessageSeenLogger) ServiceLocator.get(11, 10228, this.feedBinder);
            GraphQLFeedback feedback2 = graphQLStory.getFeedback();
            String id = feedback2 != null ? feedback2.getId() : null;
            ImmutableList<GraphQLActor> actors = graphQLStory.getActors();
            String str = actors.isEmpty() ? null : actors.get(0).getId();
            String name = popoverHostProvider.getLocation().getSessionKey().name();
            MessageSeenLogger.logEvent(messageSeenLogger, id, str, name, "feed_ufi", "message_button_seen");
        }
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator.get(36, 33628, this.feedBinder);
        AnalyticsEvent3 event = analyticsLogger.newEvent("message_in_ufi_impression_attempt");
        AnalyticsEventBuilder loggableEvent = new USLEBaseEvent(event, 504);
        GraphQLActor graphQLActor = null;
        // Logged whenever the event says it should be, with was_shown carrying z3;
        // is_post_from_friend is false when there is no first actor.
        if (loggableEvent.shouldLog()) {
            ImmutableList<GraphQLActor> actors2 = graphQLStory.getActors();
            if (!actors2.isEmpty()) {
                graphQLActor = actors2.get(0);
            }
            loggableEvent.putString("feed_list_type", popoverHostProvider.getLocation().getSessionKey().name());
            loggableEvent.putBoolean("is_post_from_friend", graphQLActor != null && graphQLActor.isViewerFollowing());
            loggableEvent.putBoolean("is_shareable", !(popoverHostProvider instanceof ShareSuppressedHost) && ShareableIdResolver.isCohost(graphQLStory));
            loggableEvent.putBoolean("was_shown", z3);
            loggableEvent.log();
        }
        boolean z5 = graphQLStory.isCommentDisabled();
        boolean canComment = graphQLStory.canComment();
        boolean z6 = false;
        // The share fallback is set only for shareable stories that are not message candidates.
        if (z2 && !z3) {
            z6 = true;
        }
        UfiBindingHelper.bind(z5, canComment, z6, false, false, z3, z4, isMessageButtonEnabled, false, enumMap, this.cache, true, true);
        GraphQLStory graphQLStory2 = (GraphQLStory) storyAttachmentHolder.story;
        HostSession location = popoverHostProvider.getLocation();
        APAProvider apaProvider = (APAProvider) ServiceLocator.get(16, 26788, this.feedBinder);
        String id2 = graphQLStory2.getId();
        GraphQLFeedback feedback3 = graphQLStory2.getFeedback();
        // The logger gets the story id, the feedback id (or null) and the location's tracking
        // code.
        ReactionsFooterInteractionLogger createReactionsFooterLogger = apaProvider.createReactionsFooterLogger(id2, feedback3 != null ? feedback3.getId() : null, TrackingUtil.getTrackingCode(location));
        String trackingCode = TrackingUtil.getTrackingCode(popoverHostProvider.getLocation());
        FeedbackLoggingParamsBuilder newBuilder = new FeedbackLoggingParamsBuilder();
        newBuilder.trackingCodes = ArrayNodeFactory.create(storyAttachmentHolder);
        // The builder's feedback source falls back to "unknown", while its nectar module takes the
        // plain tracking code.
        newBuilder.feedbackSource = TrackingUtil.getTrackingCodeOr(popoverHostProvider.getLocation(), "unknown");
        newBuilder.nectarModule = trackingCode;
        HostSession springLocation = popoverHostProvider.getLocation();
        GraphQLFeedback springFeedback = graphQLStory2.getFeedback();
        // Key is the feedback id, or the story id when there is no feedback, followed by the
        // location string, so each story and location pair reads one cached spring.
        String apply = StringUtil.concat(springFeedback == null ? StoryIdHelper.getStoryId(graphQLStory2) : springFeedback.getId(), springLocation.toString());
        Spring spring = (Spring) valueStoreHost.readValueWith(new ShareStateProvider(apply, (SpringSystem) ServiceLocator.get(15, 49280, this.feedBinder)), graphQLStory2);
        GraphQLFeedback feedback4 = graphQLStory2.getFeedback();
        // Top reactions come from the feedback's AHy value, or from null when the story has no
        // feedback.
        ImmutableList reactions = ((DrawableLoader) ServiceLocator.get(7, 25336, this.feedBinder)).getTopReactions(feedback4 == null ? null : feedback4.AHy());
        ReactionsFooterListener reactionsFooterListener = new ReactionsFooterListener(this, storyAttachmentHolder, popoverHostProvider, newBuilder, trackingCode, onClickListener2, z, feedTracker, onClickListener, immutableMap);
        // Uses the static isMessageButtonEnabled check, not the local flag; when it fails, the
        // delegate gets a null target.
        MessageShareTarget messageShareTarget = isMessageButtonEnabled(this, popoverHostProvider) ? ((MessageUfiEnvironment) popoverHostProvider).callbackTarget : null;
        GraphQLStory graphQLStory3 = (GraphQLStory) storyAttachmentHolder.story;
        MessageUfiDelegate messageUfiDelegate = new MessageUfiDelegate(this, storyAttachmentHolder, trackingCode, graphQLStory3, newBuilder, messageShareTarget);
        // 1 when a dark-mode-aware host reports dark mode or the session key's ordinal is 90,
        // otherwise 0.
        Integer darkMode = (popoverHostProvider instanceof FeedDarkModeAware && ((FeedDarkModeAware) popoverHostProvider).isFeedInDarkMode()) || popoverHostProvider.getLocation().getSessionKey().ordinal() == 90 ? Integer.valueOf(1) : Integer.valueOf(0);
        return new UfiViewModel(reactionsFooterListener, messageUfiDelegate, spring, createReactionsFooterLogger, enumMap, darkMode, reactions);
    }
}
