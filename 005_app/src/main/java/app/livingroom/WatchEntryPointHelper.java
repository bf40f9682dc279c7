/*
 * Routes a tap on a feed video to the Watch tab and records performance markers for that entry.
 * logEntryPointAndNavigate is the main path. It annotates a marker, decides whether the tap starts
 * a transition and may copy the item with a recomputed start position. It then picks
 * navigateToWatchFast when the item is not inline and the VideoHome tab is reachable, and
 * navigateToWatchSlow otherwise. Both navigation paths run hasValidStories, which only reports a
 * failure, continue only when createLaunchRequest is non-null, and attach the extras from
 * buildLaunchBundle. The static firstTransition, the instance hasTransitioned and the shared
 * VideoFlags.transitionInProgress carry state between calls, and handleEntryPointClick separately
 * checks and logs a clicked attachment.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScoped;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.video.videohome.tab.WatchTab;
import com.google.common.base.Strings;

import X.TabProvider;

import java.util.Arrays;
import java.util.Iterator;

/**
 * There is one instance per injection context, obtained through getInstance, because the
 * constructor is private.
 */
@ContextScoped
public final class WatchEntryPointHelper {
    /**
     * This flag is static, so it is shared by every instance. It is true until the first playable
     * item passes through logEntryPointAndNavigate, which records it as the firstTransition
     * annotation and then sets it to false.
     */
    public static boolean firstTransition = true;
    private static ContextScopedInjection scopedInstance;
    /**
     * When this is true, the next playable call to logEntryPointAndNavigate transitions whatever
     * the eligibility checks say. That call clears it, so it applies to one tap only.
     */
    public boolean hasTransitioned;
    public InjectedInstance injector;

    private WatchEntryPointHelper(InjectorContext injectorContext) {
        this.injector = new InjectedInstance(17, injectorContext);
    }

    /**
     * Optional keys are added only when they carry information: the target id only if it is
     * non-empty, the deeplink flag only when it is true, and the search query whenever it is
     * non-null, even if empty. For example, a null target id and fromDeeplink false leave just the
     * four fixed string entries.
     */
    private static Bundle buildEntryPointBundle(GraphQLVideoHomeEntryPointType entryPointType, PlayerSurface playerSurface, String targetId, boolean fromDeeplink, String searchQuery) {
        Bundle bundle = new Bundle();
        bundle.putString(StringConstants5.get(1080), StringConstants5.get(214));
        bundle.putString("vh_tab_entry_point_type", entryPointType.toString());
        bundle.putString("vh_tab_entry_point_source", playerSurface.toString());
        String targetType = 1 - TargetType.STORY_TYPE.intValue() != 0 ? "PAGE" : "STORY";
        bundle.putString("tab_target_type", targetType.toLowerCase());
        if (!Strings.isNullOrEmpty(targetId)) {
            bundle.putString("tab_target_id", targetId);
        }
        if (fromDeeplink) {
            bundle.putBoolean("from_deeplink_to_watch", true);
        }
        if (searchQuery != null) {
            bundle.putString("injected_search_query", searchQuery);
        }
        return bundle;
    }

    private static Bundle buildLaunchBundle(FeedVideoItem feedVideoItem, boolean fromDeeplink) {
        // Each link of the chain (first attachment, its attachment object, its media) is
        // null-checked, so a missing link gives a null id, and buildEntryPointBundle then leaves
        // out tab_target_id.
        String mediaId = (feedVideoItem.firstAttachment() == null || feedVideoItem.firstAttachment().attachment == null || ((GraphQLStoryAttachment) feedVideoItem.firstAttachment().attachment).getMedia() == null) ? null : ((GraphQLStoryAttachment) feedVideoItem.firstAttachment().attachment).getMedia().getId();
        // The item's label is passed as the injected search query, so the bundle gets that key
        // only when the label is non-null.
        return buildEntryPointBundle(feedVideoItem.getHomeEntryPointType(), feedVideoItem.surface, mediaId, fromDeeplink, feedVideoItem.label);
    }

    // Builds the Watch launch request from the item's story or its explicit video fields.
    private WatchLaunchResult createLaunchRequest(FeedVideoItem feedVideoItem) {
        boolean hasMedia;
        GQLCallInputCInputShape1S0000000 callInput = null;
        // Only playable items can produce a call input. A non-playable item goes straight to
        // request assembly with callInput still null.
        if (feedVideoItem.isPlayable()) {
            // A video display type takes the item's own initial start position, and any other type
            // uses 1. For example, a video item with initialStartPosition 0 falls through to the
            // config lookup below, while a non-video item always gets 1.
            int position = TargetType.VIDEO_TYPE.equals(feedVideoItem.getDisplayType()) ? feedVideoItem.initialStartPosition : 1;
            if (position == 0) {
                // A zero position is replaced by a number read from the experiment config, so the
                // final position depends on that value.
                position = (int) ((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.getService(3, 33166, this.injector)).gatekeeper).getNumber(565574183814310L);
            }
            feedVideoItem.startPosition = position;
            // A position of zero or less leaves callInput null. This happens, for example, when
            // the config lookup itself returns 0 or a negative number.
            if (position > 0) {
                // Without a story unit on the first attachment, the input is built from the item's
                // explicit fields. Each field is set only when it is non-null, but the position
                // and the boolean are always set.
                if (feedVideoItem.firstAttachment() == null || feedVideoItem.firstAttachment().getStoryUnit() == null) {
                    callInput = new GQLCallInputCInputShape1S0000000(345);
                    if (feedVideoItem.callToActionUrl != null) {
                        ((GraphQlCallInput) callInput).setStringValue("short_url", feedVideoItem.callToActionUrl);
                    }
                    if (feedVideoItem.videoId != null) {
                        callInput.setStringField(feedVideoItem.videoId, 135);
                    }
                    if (feedVideoItem.bodyUrl != null) {
                        ((GraphQlCallInput) callInput).setStringValue("post_link", feedVideoItem.bodyUrl);
                    }
                    if (feedVideoItem.bodyText != null) {
                        callInput.setStringField(feedVideoItem.bodyText, 163);
                    }
                    callInput.setIntegerField(position, 3);
                    // The boolean field is false here and true in the story branch, which lets the
                    // two sources of input be told apart.
                    callInput.setBooleanField(false, 1);
                } else {
                    // The story branch needs every step to succeed: a resolved story, its root
                    // story and a root story id. Any null along the way leaves callInput null.
                    FeedProps storyProps = AttachmentSponsorship.resolveStory(feedVideoItem.firstAttachment());
                    GraphQLStory resolveStory = storyProps == null ? null : (GraphQLStory) storyProps.story;
                    if (resolveStory != null) {
                        GraphQLStory rootStory = StoryHelper2.getRootStory(resolveStory);
                        if (rootStory != null) {
                            String id = rootStory.getId();
                            if (id != null) {
                                GraphQLMedia rootMedia = StoryHelper2.getRootMedia(rootStory);
                                // Even with a root story id, an input is built only when the root
                                // media also has an id.
                                if (rootMedia == null || rootMedia.getId() == null) {
                                    hasMedia = false;
                                } else {
                                    hasMedia = true;
                                }
                                if (hasMedia) {
                                    callInput = new GQLCallInputCInputShape1S0000000(345);
                                    callInput.setStringField(id, 135);
                                    callInput.setIntegerField(position, 3);
                                    callInput.setBooleanField(true, 1);
                                }
                            }
                        }
                    }
                }
            }
        }
        WatchLaunchRequest launchRequest;
        // There are three outcomes. Attachments build the request from the attachment list. With
        // no attachments and no call input, the result depends on the autoplay flag. Otherwise the
        // request is built from the call input.
        if (ListUtils.isNonEmpty(feedVideoItem.attachments)) {
            launchRequest = new WatchLaunchRequest(feedVideoItem.attachments, feedVideoItem.getDisplayType());
            // The call input is attached only for the video display type. For other types it is
            // built but dropped when attachments are present.
            if (!(callInput == null || !TargetType.VIDEO_TYPE.equals(feedVideoItem.getDisplayType()))) {
                launchRequest.callInput = callInput;
            }
            launchRequest.mediaId = feedVideoItem.getMediaId();
            launchRequest.header = feedVideoItem.contentUrl;
            launchRequest.footer = feedVideoItem.ratio;
        } else if (callInput == null) {
            // This is the only null return. Both navigation methods treat null as a stop and open
            // nothing.
            if (!feedVideoItem.isAutoplay) {
                return null;
            }
            launchRequest = new WatchLaunchRequest();
        } else {
            launchRequest = new WatchLaunchRequest(callInput, feedVideoItem.getDisplayType());
            // In the call-input case the media id comes from bodyText, not from getMediaId as in
            // the attachments case.
            launchRequest.mediaId = feedVideoItem.bodyText;
            launchRequest.header = feedVideoItem.contentUrl;
            launchRequest.footer = feedVideoItem.ratio;
        }
        // Every non-null path reaches these assignments, so all request kinds, including the empty
        // autoplay one, carry the same copied item fields.
        launchRequest.surface = feedVideoItem.surface;
        launchRequest.rank = feedVideoItem.rank;
        launchRequest.isReady = true;
        launchRequest.titleText = feedVideoItem.title;
        launchRequest.subtitleText = feedVideoItem.subtitle;
        launchRequest.ctaText = feedVideoItem.caption;
        launchRequest.descriptionText = feedVideoItem.description;
        launchRequest.isHidden = feedVideoItem.isHidden;
        launchRequest.comment = feedVideoItem.comment;
        launchRequest.parentUnit = feedVideoItem.logging;
        launchRequest.isCollapsed = feedVideoItem.isLive;
        launchRequest.isDismissable = feedVideoItem.isMuted;
        launchRequest.entryPointType = feedVideoItem.getHomeEntryPointType().toString();
        launchRequest.currentPosition = feedVideoItem.startPosition;
        launchRequest.playbackParams = feedVideoItem.playbackParams;
        launchRequest.isExpanded = feedVideoItem.isExpanded;
        launchRequest.logging = feedVideoItem.trackingCodes;
        launchRequest.contentUrl = feedVideoItem.videoPlayerBridgeCode;
        return new WatchLaunchResult();
    }

    // Context-scoped singleton lookup.
    public static final WatchEntryPointHelper getInstance(InjectorContext injectorContext) {
        WatchEntryPointHelper watchEntryPointHelper;
        // The class-level lock serializes access to the static scope holder, because that holder
        // is shared by every context.
        synchronized (WatchEntryPointHelper.class) {
            scopedInstance = ContextScopedInjection.obtain(scopedInstance);
            ContextScopedInjection scope;
            try {
                // enter returns true when this context has no value yet, and only then is a new
                // helper created with the scope-aware injector.
                if (scopedInstance.enter(injectorContext)) {
                    scopedInstance.value = new WatchEntryPointHelper((InjectorContext) scopedInstance.getScopeAwareInjector());
                }
                scope = scopedInstance;
                watchEntryPointHelper = (WatchEntryPointHelper) scope.value;
            } catch (Throwable th) {
                // On any failure the scope is released before the exception is rethrown, so it is
                // not left entered.
                scopedInstance.release();
                throw th;
            }
            scope.release();
        }
        return watchEntryPointHelper;
    }

    /**
     * Inline items and items that are not video-eligible always get the channel URI. Otherwise the
     * Watch URI is used, with the content URL's query appended when a setting allows it. For
     * example, a content URL with query a=1 gives the Watch URI followed by ?a=1.
     */
    private final String resolveWatchUri(boolean showInline, boolean videoEligible, String contentUrl) {
        if (showInline || !videoEligible) {
            return StringResources2.CHANNEL_URI;
        }
        if (contentUrl != null && ((ConfigHolder2) ServiceLocator.getService(3, 33166, this.injector)).settings.getBoolean(554, false)) {
            Uri uri = Uri.parse(contentUrl);
            // A URL with no query or an empty query falls through to the plain Watch URI.
            if (!(uri == null || TextUtils.isEmpty(uri.getQuery()))) {
                return StringUtil2.concat(StringResources2.WATCH_URI, "?", uri.getQuery());
            }
        }
        return StringResources2.WATCH_URI;
    }

    private final void navigateToWatchFast(Context context, FeedVideoItem feedVideoItem) {
        // A failed validation is only reported, and navigation still goes ahead.
        if (!hasValidStories(feedVideoItem)) {
            ((ErrorReporter7) ServiceLocator.getService(5, 16967, this.injector)).report("WatchEntryPointHelper", "navigateToWatchFast invalid attachment props and null story id");
        }
        if (createLaunchRequest(feedVideoItem) != null) {
            TabController tabController = (TabController) ContextInstanceFinder.findContextOfType(context, TabController.class);
            // When this gate is on, a missing tab controller does not stop navigation: it is
            // handled by launching an intent for the Watch URI.
            if (((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.getService(3, 33166, this.injector)).gatekeeper).isEnabledWithDefault(284099214970291L, ConfigDefaults.DEFAULT)) {
                if (tabController == null) {
                    String watchUri = resolveWatchUri(feedVideoItem.shouldShowInline(), feedVideoItem.isVideoEligible, feedVideoItem.videoPlayerBridgeCode);
                    Intent intentForUri = ((UriIntentResolver) ServiceLocator.getService(9, 17378, this.injector)).getIntentForUri(context, watchUri);
                    if (intentForUri != null) {
                        // These extras are built with fromDeeplink true because this path opens
                        // Watch through a URI rather than by switching tabs.
                        Bundle extras = buildLaunchBundle(feedVideoItem, true);
                        if (extras != null) {
                            intentForUri.putExtras(extras);
                        }
                        Intent tabIntent = ((WatchTabIntentFactory) ServiceLocator.getService(7, 17631, this.injector)).createIntent(WatchTab.INSTANCE, intentForUri);
                        ((IntentHandler) ServiceLocator.getService(8, 33566, this.injector)).launcher.launch(tabIntent, context);
                        return;
                    }
                    // If no intent resolves for the URI, the slow URI-opening path is used
                    // instead.
                    navigateToWatchSlow(context, feedVideoItem);
                    return;
                }
            } else if (tabController == null) {
                // With the gate off and no tab controller in the context chain, the method returns
                // without navigating or reporting.
                return;
            }
            // With a tab controller present, the VideoHome page is selected directly. The string
            // from the config goes along, and the bundle is built with fromDeeplink false.
            tabController.setCurrentPageByTagName("VideoHome", ((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.getService(3, 33166, this.injector)).gatekeeper).getString(847049171468640L), buildLaunchBundle(feedVideoItem, false));
        }
    }

    private final void navigateToWatchSlow(Context context, FeedVideoItem feedVideoItem) {
        if (!hasValidStories(feedVideoItem)) {
            ((ErrorReporter7) ServiceLocator.getService(5, 16967, this.injector)).report("WatchEntryPointHelper", "navigateToWatchSlow invalid attachment props and null story id");
        }
        if (createLaunchRequest(feedVideoItem) != null) {
            Bundle bundle = new Bundle();
            // The entry-point extras are copied into a fresh bundle before being handed to
            // openUri.
            bundle.putAll(buildLaunchBundle(feedVideoItem, true));
            if (!((DonationLinkHandler) ServiceLocator.getService(2, 9766, this.injector)).openUri(context, resolveWatchUri(feedVideoItem.shouldShowInline(), feedVideoItem.isVideoEligible, feedVideoItem.videoPlayerBridgeCode), bundle, null, 0)) {
                Logger2.warn("WatchEntryPointHelper", "Failed to navigate to Watch");
                // On failure the shared transition flag, which logEntryPointAndNavigate may have
                // set, is cleared so it does not stay true.
                VideoFlags.transitionInProgress = false;
            }
        }
    }

    private boolean hasValidStories(FeedVideoItem feedVideoItem) {
        // A non-playable item is always invalid. A playable item with no attachments is valid, and
        // with attachments it is valid only if every attachment passes the eligibility check, so
        // the first failing one ends the loop.
        if (feedVideoItem.isPlayable()) {
            if (ListUtils.isNonEmpty(feedVideoItem.attachments)) {
                Iterator iterator = ((ImmutableList) feedVideoItem.attachments).iterator();
                while (iterator.hasNext()) {
                    FeedProps attachmentProps = (FeedProps) iterator.next();
                    if (!((WatchEntryPointEligibility) ServiceLocator.getService(13, 10250, this.injector)).isValidAttachment(attachmentProps)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public final void navigateToWatch(Context context, FeedVideoItem feedVideoItem) {
        // Unlike logEntryPointAndNavigate, this adds no markers and does not set the transition
        // flag. It also picks the route by tab availability alone, without checking whether the
        // item is shown inline.
        if (feedVideoItem.isPlayable()) {
            if (!isVideoHomeTabAvailable(context)) {
                navigateToWatchSlow(context, feedVideoItem);
            } else {
                navigateToWatchFast(context, feedVideoItem);
            }
        }
    }

    public final void logEntryPointAndNavigate(Context context, FeedVideoItem feedVideoItem) {
        FeedVideoItem launchItem;
        boolean transition;
        if (feedVideoItem.isPlayable()) {
            boolean isFirstTransition = firstTransition;
            AttachmentStyleResolver attachmentStyleResolver = (AttachmentStyleResolver) ServiceLocator.getService(11, 33064, this.injector);
            Integer displayType = feedVideoItem.getDisplayType();
            // Markers are recorded only for the video display type, and only when there is at
            // least one of media id, body text or bridge code to build a key from.
            boolean hasVideoTarget = displayType == TargetType.VIDEO_TYPE && (feedVideoItem.getMediaId() != null || feedVideoItem.bodyText != null || feedVideoItem.videoPlayerBridgeCode != null);
            if (hasVideoTarget) {
                // The key is chosen in order of preference: body text first, then media id, then
                // bridge code.
                String videoKey = feedVideoItem.bodyText;
                if (videoKey == null) {
                    if (feedVideoItem.getMediaId() != null) {
                        videoKey = feedVideoItem.getMediaId();
                    } else {
                        videoKey = feedVideoItem.videoPlayerBridgeCode;
                    }
                }
                // The bridge code does not count as a video id, so the videoId annotation is
                // written only when the key came from the media id or the body text.
                boolean hasVideoId = feedVideoItem.getMediaId() != null || feedVideoItem.bodyText != null;
                int instanceKey = 0;
                // The marker instance key is the hash of the cached style entry when one exists,
                // and otherwise the hash of the key itself. For example, key "123" with no cache
                // entry gives "123".hashCode() = 48690. An empty key leaves the instance key at 0.
                if (!StringUtil.isNullOrEmpty(videoKey)) {
                    String cachedKey = (String) AttachmentStyleResolver.styleCache.get(videoKey);
                    if (!StringUtil.isNullOrEmpty(cachedKey)) {
                        instanceKey = cachedKey.hashCode();
                    } else {
                        instanceKey = videoKey.hashCode();
                    }
                }
                // The marker is started, and its start annotations written, only if it is not
                // already running for this key. The annotations that follow are written on every
                // tap.
                if (!((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, attachmentStyleResolver.resolver)).isMarkerOn(10223633, instanceKey)) {
                    ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, attachmentStyleResolver.resolver)).markerStart(10223633, instanceKey);
                    ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, attachmentStyleResolver.resolver)).markerAnnotate(10223633, instanceKey, "usingGroot", String.valueOf(false));
                    if (hasVideoId && videoKey != null) {
                        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, attachmentStyleResolver.resolver)).markerAnnotate(10223633, instanceKey, "videoId", videoKey);
                    }
                }
                ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, attachmentStyleResolver.resolver)).markerAnnotate(10223633, instanceKey, "isLazyLoading", ListUtils.isLazyLoaded(feedVideoItem.attachments));
                ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, attachmentStyleResolver.resolver)).markerAnnotate(10223633, instanceKey, StringTable.get(1296), feedVideoItem.surface.toString());
                ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, attachmentStyleResolver.resolver)).markerAnnotate(10223633, instanceKey, "playerOriginOverride", feedVideoItem.trackingCodes != null ? feedVideoItem.trackingCodes.value : null);
                ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, attachmentStyleResolver.resolver)).markerAnnotate(10223633, instanceKey, "entryPointType", feedVideoItem.getHomeEntryPointType().toString());
                ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, attachmentStyleResolver.resolver)).markerAnnotate(10223633, instanceKey, "entryPointStyle", AttachmentStyleResolver.findStyle(attachmentStyleResolver, feedVideoItem) == null ? "null" : AttachmentStyleResolver.findStyle(attachmentStyleResolver, feedVideoItem).toString());
                QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) ServiceLocator.getService(0, 41587, attachmentStyleResolver.resolver);
                String entryPointAction = null;
                // The display type is unboxed for the switch. Values 1 and 2 pick their own action
                // strings, and any other value gets the default.
                switch (displayType) {
                    case 1:
                        entryPointAction = ConstantStrings.get(298);
                        break;
                    case 2:
                        entryPointAction = ConstantStrings.get(270);
                        break;
                    default:
                        entryPointAction = ConstantStrings.get(297);
                        break;
                }
                quickPerformanceLogger.markerAnnotate(10223633, instanceKey, "entryPointAction", entryPointAction);
                ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, attachmentStyleResolver.resolver)).markerAnnotate(10223633, instanceKey, "firstTransition", String.valueOf(isFirstTransition));
                ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, attachmentStyleResolver.resolver)).markerAnnotate(10223633, instanceKey, "playerReuseEnabled", String.valueOf(PlayerReuseConfig.isEnabled()));
                ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, attachmentStyleResolver.resolver)).markerAnnotate(10223633, instanceKey, "playerControlsEnabled", String.valueOf(((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.getService(2, 33166, attachmentStyleResolver.resolver)).gatekeeper).isEnabled(284099214446000L)));
                ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, attachmentStyleResolver.resolver)).markerAnnotate(10223633, instanceKey, "isBookmark", String.valueOf(((BookmarkState) ServiceLocator.getService(4, 17234, attachmentStyleResolver.resolver)).isBookmarked()));
                ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, attachmentStyleResolver.resolver)).markerAnnotate(10223633, instanceKey, "fastLanding", String.valueOf(feedVideoItem.omnistoreFetchEnabled));
            }
            firstTransition = false;
            // When countdowns are enabled and the first attachment's media has items, the ad break
            // state for that media id is told to start.
            if (feedVideoItem.firstAttachment() != null) {
                FeedProps firstAttachment = feedVideoItem.firstAttachment();
                AdBreakStateMachine2 adBreakStateMachine = null;
                if (((AdBreakUiConfig) ServiceLocator.getService(0, 33042, this.injector)).isCountdownEnabled && firstAttachment != null && firstAttachment.attachment != null && ((GraphQLStoryAttachment) firstAttachment.attachment).getMedia() != null && ((GraphQLStoryAttachment) firstAttachment.attachment).getMedia().getItems() != null && !((GraphQLStoryAttachment) firstAttachment.attachment).getMedia().getItems().isEmpty()) {
                    adBreakStateMachine = ((CommercialBreakInfoTracker) ServiceLocator.getService(1, 33050, this.injector)).getBreakState(((GraphQLStoryAttachment) firstAttachment.attachment).getMedia().getId());
                }
                if (adBreakStateMachine != null) {
                    adBreakStateMachine.forceStart = true;
                }
            }
            // An expanded item, or a pending hasTransitioned, always transitions. Otherwise the
            // first attachment must be eligible and the item's surface must be enabled by the
            // config string.
            if (feedVideoItem.isExpanded || this.hasTransitioned) {
                transition = true;
            } else {
                transition = false;
                if (feedVideoItem.firstAttachment() != null) {
                    transition = ((WatchEntryPointEligibility) ServiceLocator.getService(13, 10250, this.injector)).isEligibleForEntryPoint(feedVideoItem.firstAttachment());
                }
                if (transition) {
                    PlayerSurface playerSurface = feedVideoItem.surface;
                    String enabledSurfaces = ((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.getService(3, 33166, this.injector)).gatekeeper).getString(847049166553439L);
                    transition = false;
                    if (!StringUtil.isNullOrEmpty(enabledSurfaces)) {
                        // The config string is either a list containing all or a comma-separated
                        // list of surface names matched exactly without trimming. For example,
                        // FEED,SEARCH enables the FEED surface.
                        transition = enabledSurfaces.contains("all") || Arrays.asList(enabledSurfaces.split(",")).contains(playerSurface.toString());
                    }
                }
            }
            VideoFlags.transitionInProgress = transition;
            // The pending flag is cleared on every playable call, whether or not this call
            // transitions.
            this.hasTransitioned = false;
            if (transition) {
                ((FunnelLogger) ServiceLocator.getService(0, 49375, ((VideoLoadingTracker) ServiceLocator.getService(15, 25294, this.injector)).injector)).logEvent(VideoLoadingTracker.FUNNEL_ID, "transition_started");
                // The copy recomputes the start position. A non-expanded item gets its initial
                // start position for the video type and 1 otherwise, and an expanded item gets -1,
                // which makes createLaunchRequest skip the call input.
                launchItem = new FeedVideoItem(feedVideoItem.attachments, feedVideoItem.videoId, feedVideoItem.rank, feedVideoItem.metaData, feedVideoItem.surface, feedVideoItem.getHomeEntryPointType(), feedVideoItem.getDisplayType(), feedVideoItem.title, feedVideoItem.subtitle, feedVideoItem.caption, feedVideoItem.description, feedVideoItem.isVideoEligible, feedVideoItem.videoPlayerBridgeCode, feedVideoItem.bodyText, feedVideoItem.bodyUrl, false, feedVideoItem.omnistoreFetchEnabled, feedVideoItem.shouldShowInline(), feedVideoItem.isHidden, feedVideoItem.isExpanded, !feedVideoItem.isExpanded ? TargetType.VIDEO_TYPE.equals(feedVideoItem.getDisplayType()) ? feedVideoItem.initialStartPosition : 1 : -1, feedVideoItem.comment, feedVideoItem.logging, feedVideoItem.isLive, feedVideoItem.playbackParams, feedVideoItem.isMuted, feedVideoItem.trackingCodes, feedVideoItem.callToActionUrl, true, feedVideoItem.contentUrl, feedVideoItem.ratio, feedVideoItem.label);
            } else {
                launchItem = feedVideoItem;
            }
            // Inline items always take the slow URI path, even when the VideoHome tab is
            // reachable.
            if (launchItem.shouldShowInline() || !isVideoHomeTabAvailable(context)) {
                navigateToWatchSlow(context, launchItem);
            } else {
                navigateToWatchFast(context, launchItem);
            }
        }
    }

    public final void navigateToVideo(Context context, String videoId, PlayerSurface playerSurface, GraphQLVideoHomeEntryPointType entryPointType) {
        // A null or empty id opens nothing. Otherwise the Watch URI is opened with extras marked
        // as a deeplink and with no search query.
        if (!Strings.isNullOrEmpty(videoId)) {
            Bundle bundle = new Bundle();
            bundle.putAll(buildEntryPointBundle(entryPointType, playerSurface, videoId, true, null));
            if (!((DonationLinkHandler) ServiceLocator.getService(2, 9766, this.injector)).openUri(context, StringResources2.WATCH_URI, bundle, null, 0)) {
                // Unlike navigateToWatchSlow, this failure only logs a warning and leaves the
                // transition flag unchanged.
                Logger2.warn("WatchEntryPointHelper", "Failed to navigate to Watch");
            }
        }
    }

    public final boolean isVideoHomeTabAvailable(Context context) {
        TabController tabController = (TabController) ContextInstanceFinder.findContextOfType(context, TabController.class);
        // With the gate on, the tab counts as available if the tab controller has a VideoHome tab
        // at a non-negative position, or if a second gate is on and the tab provider finds
        // VideoHome. With the gate off, only the tab controller check applies.
        if (((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.getService(3, 33166, this.injector)).gatekeeper).isEnabledWithDefault(284099214970291L, ConfigDefaults.DEFAULT)) {
            if ((tabController == null || tabController.getTabPositionByTagName("VideoHome") <= -1) && !(((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.getService(3, 33166, this.injector)).gatekeeper).isEnabled(284099204812082L) && ((TabProvider) ServiceLocator.getService(6, 16991, this.injector)).findTab("VideoHome") != null)) {
                return false;
            }
        } else if (tabController == null || tabController.getTabPositionByTagName("VideoHome") <= -1) {
            return false;
        }
        return true;
    }

    public final boolean handleEntryPointClick(PlayerOrigin playerOrigin, FeedProps feedProps) {
        PlayerSurface playerSurface = PlayerSurface.fromValue(playerOrigin.value);
        // An unknown surface, missing props or attachment, or an attachment without a media id
        // returns false before any service is consulted.
        if (playerSurface == null || feedProps == null || feedProps.attachment == null || StoryHelper2.getAttachmentMediaId((GraphQLStoryAttachment) feedProps.attachment) == null) {
            return false;
        }
        if (!((WatchEntryPointEligibility) ServiceLocator.getService(13, 10250, this.injector)).isWatchEntryPointEnabledPlayerOriginSource(playerSurface)) {
            return false;
        }
        WatchEntryPointEligibility eligibility = (WatchEntryPointEligibility) ServiceLocator.getService(13, 10250, this.injector);
        boolean isEligibleAttachment;
        if (feedProps == null) {
            isEligibleAttachment = false;
        } else {
            GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) feedProps.attachment;
            isEligibleAttachment = false;
            if (attachment != null) {
                isEligibleAttachment = WatchEntryPointEligibility.isEligibleAttachment(eligibility, attachment, eligibility.entryPointConfig, false, true);
            }
        }
        if (!isEligibleAttachment) {
            return false;
        }
        boolean isWatchSurface = ((WatchEntryPointEligibility) ServiceLocator.getService(13, 10250, this.injector)).isWatchSurface(playerSurface, feedProps);
        // The click is logged only when this gate is on. The decision that is returned does not
        // depend on the logging.
        if (((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.getService(3, 33166, this.injector)).gatekeeper).isEnabledWithDefault(284099204156712L, ConfigDefaults.DEFAULT)) {
            WatchEntryPointLogger watchEntryPointLogger = (WatchEntryPointLogger) ServiceLocator.getService(14, 33062, this.injector);
            // The fixed target id 22 is logged together with watch or channel, depending on the
            // surface check, and the attachment's media id.
            EntryPointClickEvent entryPointClickEvent = new EntryPointClickEvent(playerOrigin, 22, isWatchSurface ? "watch" : "channel", StoryHelper2.getAttachmentMediaId((GraphQLStoryAttachment) feedProps.attachment));
            AnalyticsEvent2 analyticsEvent = new AnalyticsEvent2("video_home_click");
            entryPointClickEvent.addTo(analyticsEvent);
            WatchEntryPointLogger.logEvent(watchEntryPointLogger, analyticsEvent);
        }
        // The result tells the caller whether the click targets the Watch surface. It is false for
        // every ineligible case above.
        return isWatchSurface;
    }
}
