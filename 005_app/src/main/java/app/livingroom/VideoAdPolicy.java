/*
 * Answers ad questions about the video in a feed story: which ad breaks, call-to-action, banner,
 * companion ads, labels and carousels may show. Static helpers read the story tree: its first
 * attachment, the attachment's media, the media owner, action links, footer and message texts.
 * Instance methods combine those reads with gate and config objects that ServiceLocator returns
 * for the injector snapshot taken at construction. Per-video ad state lives in AdRegistry, as a
 * set of tracked media ids and a state machine per media id. Many predicates build on one another,
 * so changing one such as shouldShowCta, isLongVideo or isPostHideAd changes every caller of it.
 */
package app.livingroom;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.ContextScoped;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Locale;

/**
 * One instance exists per injector context. The constructor is private, so callers reach the class
 * through getInstance.
 */
@ContextScoped
public final class VideoAdPolicy {
  /**
   * Holder shared by every context. getInstance reassigns and uses it only while holding the class
   * lock.
   */
  private static ContextScopedInjection scopeHolder;
  
  /**
   * Every ServiceLocator lookup in this class passes this snapshot, except the GatekeeperStore
   * lookups, which use AdBreakState2's own scope. Each service type is always fetched with the
   * same index pair; AdGatekeeper, for example, is always fetched with 5 and 49426.
   */
  public ScopeSnapshot injector;
  
  private VideoAdPolicy(InjectorContext injectorContext) {
    this.injector = new ScopeSnapshot(7, injectorContext);
  }
  
  public static Uri getActorImageUri(FeedProps props) {
    // Stays null unless the whole chain exists: an actor, then its profile picture, then the
    // picture's URI string.
    Uri uri = null;
    GraphQLActor graphQLActor = getActor(props);
    if (graphQLActor != null) {
      GraphQLImage graphQLImage = graphQLActor.getProfilePicture();
      if (graphQLImage != null) {
        String imageUri = graphQLImage.getUri();
        if (imageUri != null)
          uri = Uri.parse(imageUri); 
      } 
    } 
    return uri;
  }
  
  /** The sponsored data of the story, or null for a story that is no ad. */
  public static GQLTypeModelWTreeShape1S0000000 getSponsorModel(FeedProps props) {
    // The instanceof test turns a missing props, a missing node or a non-story node into null
    // rather than a cast failure.
    return props != null && props.node instanceof GraphQLStory ? ((GraphQLStory) props.node).getSponsoredData() : null;
  }

  public static GraphQLActor getActor(FeedProps props) {
    GraphQLActor graphQLActor = null;
    // The node must be a GraphQLStory, because it is cast without a type test. The media comes
    // from StoryAttachmentFinder, not from the first attachment as in the action-link helpers.
    if (props != null && props.node != null) {
      GraphQLMedia graphQLMedia = StoryAttachmentFinder.findMedia((GraphQLStory)props.node);
      if (graphQLMedia != null)
        graphQLActor = graphQLMedia.getOwner(); 
    } 
    return graphQLActor;
  }
  
  public static GraphQLStoryActionLink getFirstActionLink(FeedProps props) {
    GraphQLStoryActionLink graphQLStoryActionLink = null;
    if (props != null && props.node != null) {
      GraphQLStoryAttachment graphQLStoryAttachment = AttachmentPredicates.getFirstAttachment((GraphQLStory)props.node);
      if (graphQLStoryAttachment != null) {
        // Only the first attachment counts, and only the first link in its list. A story whose
        // link sits in a later attachment yields null.
        ImmutableList immutableList = graphQLStoryAttachment.getActionLinks();
        if (immutableList.size() > 0)
          graphQLStoryActionLink = (GraphQLStoryActionLink)immutableList.get(0); 
      } 
    } 
    return graphQLStoryActionLink;
  }
  
  public static GraphQLStoryActionLink getOpenActionLink(FeedProps props) {
    if (props != null && props.node != null) {
      GraphQLStoryAttachment graphQLStoryAttachment = AttachmentPredicates.getFirstAttachment((GraphQLStory)props.node);
      if (graphQLStoryAttachment != null) {
        ImmutableList immutableList = graphQLStoryAttachment.getActionLinks();
        if (immutableList.size() > 0) {
          // Scans every link of the first attachment in list order and skips null entries. For
          // links [call-to-action link, LinkOpenActionLink], the second one is returned.
          Iterator iterator = ((ImmutableList)immutableList).iterator();
          while (iterator.hasNext()) {
            GraphQLStoryActionLink graphQLStoryActionLink = (GraphQLStoryActionLink)iterator.next();
            // The match is on the tree's type name, not on the Java class.
            if (graphQLStoryActionLink != null && "LinkOpenActionLink".equals(((TreeJNI)graphQLStoryActionLink).getTypeName()))
              return graphQLStoryActionLink; 
          }  
        } 
      } 
    } 
    return null;
  }
  
  /**
   * Looks up the ad break state machine by the id of the first attachment's media. Callers read a
   * null result as "no ad break registered for this video".
   */
  private AdBreakStateMachine lookupAdInfo(FeedProps props) {
    AdBreakStateMachine adBreakStateMachine = null;
    if (props != null) {
      GraphQLStoryAttachment graphQLStoryAttachment = AttachmentPredicates.getFirstAttachment((GraphQLStory)props.node);
      if (graphQLStoryAttachment != null) {
        GraphQLMedia graphQLMedia = graphQLStoryAttachment.getMedia();
        if (graphQLMedia != null) {
          String mediaId = graphQLMedia.getId();
          if (mediaId != null)
            adBreakStateMachine = ((AdRegistry)ServiceLocator.getService(0, 32841, this.injector)).getStateMachine(mediaId); 
        } 
      } 
    } 
    return adBreakStateMachine;
  }
  
  public static AdBreakType getVideoType(RichVideoPlayerParams params) {
    GraphQLMedia graphQLMedia = FeedUnitExtractor.extractMedia(params);
    // A live stream wins over the media check: live VOD media is LIVE. Media that is neither live
    // nor VOD becomes NONLIVE.
    return params.isLiveStream() ? AdBreakType.LIVE : (FeedUnitExtractor.isVodMedia(graphQLMedia) ? AdBreakType.VOD : AdBreakType.NONLIVE);
  }
  
  // Returns the instance held for the given injector context, creating it on first use.
  public static final VideoAdPolicy getInstance(InjectorContext injectorContext) {
    // The class lock serializes access to the shared scopeHolder, so concurrent callers cannot
    // build two instances for one context.
    synchronized (VideoAdPolicy.class) {
      scopeHolder = ContextScopedInjection.obtain(scopeHolder);
      try {
        if (scopeHolder.enter(injectorContext))
          scopeHolder.value = new VideoAdPolicy((InjectorContext)scopeHolder.getScopeAwareInjector()); 
        ContextScopedInjection contextScopedInjection = scopeHolder;
        VideoAdPolicy videoAdPolicy = (VideoAdPolicy)contextScopedInjection.value;
        return videoAdPolicy;
      } finally {
        // Runs in finally, so the holder is released even if the constructor throws.
        scopeHolder.release();
      } 
    } 
  }
  
  public static String getAttachmentText(FeedProps props) {
    String text = null;
    if (props != null && props.node != null) {
      GraphQLStoryAttachment graphQLStoryAttachment = AttachmentPredicates.getFirstAttachment((GraphQLStory)props.node);
      if (graphQLStoryAttachment != null) {
        // The footer of the first attachment only. A missing attachment or footer gives null.
        GraphQLTextWithEntities graphQLTextWithEntities = graphQLStoryAttachment.getFooter();
        if (graphQLTextWithEntities != null)
          text = graphQLTextWithEntities.getText(); 
      } 
    } 
    return text;
  }
  
  public static String getRootStoryText(FeedProps props) {
    String text = null;
    if (props != null && props.node != null) {
      GraphQLStory story = (GraphQLStory)props.node;
      // Cannot fail here, because the node was checked non-null just above.
      Preconditions.checkNotNull(story);
      // Walk down to the innermost shared story.
      while (story.getSharedStory() != null)
        story = story.getSharedStory(); 
      if (story != null) {
        // The text comes from the innermost story. If A shares B and B shares C, C's message is
        // returned and the captions of A and B are ignored.
        GraphQLTextWithEntities message = story.getMessage();
        if (message != null)
          text = message.getText(); 
      } 
    } 
    return text;
  }
  
  public static String getActorName(FeedProps props) {
    GraphQLActor graphQLActor = getActor(props);
    // A null actor gives null. A present actor may still return a null display name.
    return (graphQLActor == null) ? null : graphQLActor.getDisplayName();
  }
  
  public static final String getMediaId(GraphQLStory story) {
    if (story != null) {
      // Uses FeedUnitExtractor.getMedia. The other helpers use findMedia or the first attachment's
      // media, which can give a different media for the same story.
      GraphQLMedia graphQLMedia = FeedUnitExtractor.getMedia(story);
      if (graphQLMedia != null)
        return graphQLMedia.getId(); 
    } 
    return null;
  }
  
  public static final String getPlacementLabel(GQLTypeModelWTreeShape1S0000000 model, PlayerOrigin playerOrigin, PlayerType playerType) {
    boolean useAlternateLabel;
    // The alternate field 157 is chosen for three cases: the default player, the inline player on
    // the video home surface, and the watch player opened from the watch origin. isPlayerAdEnabled
    // recognizes the same three cases.
    if (playerType == PlayerType.DEFAULT_PLAYER) {
      useAlternateLabel = true;
    } else if (playerType == PlayerType.INLINE_PLAYER && playerOrigin != null && PlayerSurface.VIDEO_HOME.toString().equals(playerOrigin.surface)) {
      useAlternateLabel = true;
    } else {
      useAlternateLabel = playerType == PlayerType.WATCH && playerOrigin != null && PlayerOrigin.PLAYER_ORIGIN_WATCH.equals(playerOrigin);
    } 
    String label = null;
    if (useAlternateLabel)
      label = model.getStringField(157); 
    // Falls back to field 28 when the alternate label was not chosen or is null. An inline player
    // on the newsfeed therefore reads field 28 directly. The model must be non-null.
    return (label == null) ? model.getStringField(28) : label;
  }
  
  public static boolean hasRootStoryFlag(FeedProps props) {
    if (props != null && props.node != null) {
      GraphQLStory story = (GraphQLStory)props.node;
      Preconditions.checkNotNull(story);
      // Same walk to the innermost shared story as getRootStoryText. The flag is read from that
      // innermost story, not from the outer reshare.
      while (story.getSharedStory() != null)
        story = story.getSharedStory(); 
      if (story != null)
        return ((BaseModelWithTree)story).getBoolean(-1748081561, 169); 
    } 
    return false;
  }
  
  public static boolean hasSpecialAttachmentStyle(FeedProps props) {
    boolean bool;
    // Unlike the story helpers, this one casts the node to GraphQLStoryAttachment, so props must
    // wrap an attachment. Either highlighted style is enough.
    if (props != null && (((GraphQLStoryAttachment)props.node).getStyles().contains(GraphQLStoryAttachmentStyle.HIGHLIGHTED_PRIMARY) || ((GraphQLStoryAttachment)props.node).getStyles().contains(GraphQLStoryAttachmentStyle.HIGHLIGHTED_SECONDARY))) {
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
  
  public static boolean hasActionableLink(FeedProps props) {
    boolean actionable = false;
    GraphQLStoryActionLink graphQLStoryActionLink = getFirstActionLink(props);
    if (graphQLStoryActionLink != null) {
      // Needs both a valid URL and a real call to action. A valid URL with type NONE gives false,
      // a valid URL with any other type gives true, and an invalid URL gives false whatever its
      // type.
      boolean validLink = ActionLinkUtil.isValidLink(graphQLStoryActionLink.getUrl());
      boolean noCallToAction;
      if (validLink && graphQLStoryActionLink.getCallToActionType() == GraphQLCallToActionType.NONE) {
        noCallToAction = true;
      } else {
        noCallToAction = false;
      } 
      if (validLink && !noCallToAction)
        actionable = true; 
    } 
    return actionable;
  }
  
  public static boolean hasStoryFlag(FeedProps props) {
    // A missing flags model reads as false, not as an error.
    if (props != null && props.node != null && ((GraphQLStory)props.node).getFlagsModel() != null)
      return ((GraphQLStory)props.node).getFlagsModel().getBooleanField(366); 
    return false;
  }
  
  public static boolean isSpecialStyleAttachment(FeedProps props) {
    boolean special = false;
    // First resolves the attachment props from the given props. Any one of the three SPECIAL
    // styles makes the result true.
    FeedProps attachmentProps = FeedItemUtils.getAttachmentProps(props);
    if (attachmentProps != null) {
      if (AttachmentStyleChecker.hasStyle((GraphQLStoryAttachment)attachmentProps.node, GraphQLStoryAttachmentStyle.SPECIAL_PRIMARY)
          || AttachmentStyleChecker.hasStyle((GraphQLStoryAttachment)attachmentProps.node, GraphQLStoryAttachmentStyle.SPECIAL_SECONDARY)
          || AttachmentStyleChecker.hasStyle((GraphQLStoryAttachment)attachmentProps.node, GraphQLStoryAttachmentStyle.SPECIAL_TERTIARY))
        special = true; 
    } 
    return special;
  }
  
  /**
   * Follows the same path as lookupAdInfo: first attachment, its media, its id. The answer is
   * whether the registry tracks that id.
   */
  private final boolean hasTrackedMedia(FeedProps props) {
    if (props != null) {
      GraphQLStoryAttachment graphQLStoryAttachment = AttachmentPredicates.getFirstAttachment((GraphQLStory)props.node);
      if (graphQLStoryAttachment != null) {
        GraphQLMedia graphQLMedia = graphQLStoryAttachment.getMedia();
        if (graphQLMedia != null) {
          String mediaId = graphQLMedia.getId();
          if (mediaId != null)
            return isMediaIdTracked(mediaId); 
        } 
      } 
    } 
    return false;
  }
  
  public static boolean isMidRollOrNonInterruptive(GraphQLInstreamPlacement placement) {
    GraphQLInstreamPlacement graphQLInstreamPlacement1 = GraphQLInstreamPlacement.MID_ROLL;
    boolean bool2 = false;
    boolean bool1 = bool2;
    // Only MID_ROLL and NON_INTERRUPTIVE give true. Any other placement, or null, gives false.
    if (placement != graphQLInstreamPlacement1) {
      graphQLInstreamPlacement1 = GraphQLInstreamPlacement.NON_INTERRUPTIVE;
      bool1 = bool2;
      if (placement != graphQLInstreamPlacement1)
        return bool1; 
    } 
    bool1 = true;
    return bool1;
  }
  
  public static boolean hasVideoSource(GraphQLMedia media) {
    boolean bool = false;
    // False only when both are missing: the source list is empty and there is no source model.
    // Either one alone gives true. The media must be non-null.
    if (media.getSources().isEmpty() && media.getSourceModel() == null)
      return bool; 
    bool = true;
    return bool;
  }
  
  public static boolean isGamesTab(PlayerOrigin playerOrigin) {
    boolean bool = false;
    // The surface and sub-origin must both match. TextUtils.equals tolerates null strings, but
    // playerOrigin itself must be non-null.
    if (TextUtils.equals(playerOrigin.surface, PlayerSurface.GAMES.toString()))
      if (TextUtils.equals(playerOrigin.subOrigin, "games_tab"))
        bool = true;  
    return bool;
  }
  
  public static boolean isNewsfeedInline(PlayerOrigin playerOrigin, PlayerType playerType) {
    boolean bool = false;
    // A null origin gives false rather than failing.
    if (playerType == PlayerType.INLINE_PLAYER && playerOrigin != null && PlayerSurface.NEWSFEED.toString().equals(playerOrigin.surface))
      bool = true; 
    return bool;
  }
  
  public final int getRemainingSeconds(FeedProps props, int startMs, int endMs) {
    int i = endMs;
    // For a long video the end is replaced by the gatekeeper threshold. The duration is then
    // capped at that threshold.
    if (isLongVideo(props))
      i = (int)((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).getThresholdMs(); 
    // The division truncates toward zero. Start 12,500 and end 60,000 on a short video give
    // 47,500/1000 = 47. On a long video with a 30,000 threshold they give 17,500/1000 = 17. A
    // start past the end can give 0 or a negative number.
    return (int)((i - startMs) / 1000L);
  }
  
  public final boolean isInstreamEligible() {
    boolean countdownEnabled = ((AdBreakUiConfig)ServiceLocator.getService(1, 33042, this.injector)).isCountdownEnabled, eligible = false;
    if (countdownEnabled) {
      // The countdown must be on, plus any one of three signals. The OR stops at the first true
      // one, so the later configs are not read once one holds.
      if (((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).liveEnabled || ((ScrubberDotExperimentConfig)ServiceLocator.getService(6, 33250, this.injector)).isLiveDotEnabled() || ((ScrubberDotExperimentConfig)ServiceLocator.getService(6, 33250, this.injector)).isTimeSyncEnabled())
        eligible = true; 
      return eligible;
    } 
    return false;
  }
  
  /** Whether the video may go on by itself where the viewer leaves it: autoplay must be ready. */
  public final boolean isAutoplayAllowed(String videoId) {
    return videoId != null && isAutoPlayReady();
  }

  public final boolean isAutoPlayReady() {
    boolean bool = ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isAutoPlayAllowed();
    boolean bool1 = true;
    // Both gatekeeper answers must be true. Eligibility is not asked when autoplay is not allowed.
    if (bool && ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isAutoPlayEligible()) {
      bool = bool1;
    } else {
      bool = false;
    } 
    return bool;
  }
  
  public final boolean isBelowVisibilityThreshold(double visibleFraction) {
    boolean bool = false;
    // Strictly above 0.9: a fraction of exactly 0.9 gives false. Above it, the result is true only
    // while the gatekeeper reports visibility not completed.
    if (visibleFraction > 0.9D)
      if (!((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).hasVisibilityCompleted())
        bool = true;  
    return bool;
  }
  
  public final boolean isAboveVisibilityThreshold(double visibleFraction) {
    boolean bool = false;
    // Same 0.9 bound as isBelowVisibilityThreshold, but here the gatekeeper must report the
    // threshold as met.
    if (visibleFraction > 0.9D)
      if (((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isVisibilityThresholdMet())
        bool = true;  
    return bool;
  }
  
  public final boolean isSupportedAdMediaType(FeedProps props) {
    boolean supported = false;
    if (props != null) {
      // The node must be a GraphQLStory. The media type is judged by the tree's type name.
      TreeJNI treeJNI = FeedUnitExtractor.getMedia((GraphQLStory)props.node);
      if (treeJNI != null) {
        String typeName = treeJNI.getTypeName();
        if (typeName != null) {
          boolean genericMedia = "GenericAttachmentMedia".equals(typeName);
          // The dynamic-ad gate is queried before the name is compared, so it is asked about every
          // media type.
          boolean dynamicAdMedia = ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isDynamicAdAttachmentEnabled() && "DynamicFeedAdAttachmentMedia".equals(typeName);
          CommercialBreakConfig commercialBreakConfig = (CommercialBreakConfig)ServiceLocator.getService(4, 33038, this.injector);
          boolean photoEnabled;
          // The flag is read once and cached on the config object.
          if (!commercialBreakConfig.overlayLoaded) {
            photoEnabled = ((ExperimentConfig3)commercialBreakConfig.gatekeeperStore).isEnabled(281904482812773L, ConfigDefaults.PRIMARY_AD_PARAM);
            commercialBreakConfig.overlayEnabled = photoEnabled;
            commercialBreakConfig.overlayLoaded = true;
          } else {
            photoEnabled = commercialBreakConfig.overlayEnabled;
          } 
          // GenericAttachmentMedia always qualifies; DynamicFeedAdAttachmentMedia and Photo
          // qualify only behind their flags.
          boolean photoMedia = photoEnabled && "Photo".equals(typeName);
          if (genericMedia || dynamicAdMedia || photoMedia)
            supported = true; 
        } 
      } 
    } 
    return supported;
  }
  
  public final boolean isLongVideo(FeedProps props) {
    if (props != null) {
      GraphQLMedia graphQLMedia = FeedUnitExtractor.getMedia((GraphQLStory)props.node);
      // Strictly longer than the threshold. With a 30,000 ms threshold, 30,000 ms is not long and
      // 30,001 ms is.
      if (graphQLMedia != null && graphQLMedia.getDurationMs() > ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).getThresholdMs())
        return true; 
    } 
    return false;
  }
  
  public final boolean shouldShowCta(FeedProps props) {
    // An enabled promotion feature shows the call to action even without any action link.
    // Otherwise any first action link is enough.
    return isPromotionFeatureEnabled(props) ? true : ((getFirstActionLink(props) != null));
  }
  
  public final boolean isNonInterruptiveAd(FeedProps props) {
    boolean bool2 = false;
    AdBreakStateMachine adBreakStateMachine = lookupAdInfo(props);
    if (adBreakStateMachine != null) {
      // Compares the pending state, not a current one, with NON_INTERRUPTIVE_AD.
      AdBreakState adBreakState = adBreakStateMachine.pendingState;
      AdBreakState adBreakState1 = AdBreakState.NON_INTERRUPTIVE_AD;
      if (adBreakState == adBreakState1)
        bool2 = true; 
    } 
    return bool2;
  }
  
  public final boolean isStandardAdEligible(FeedProps props) {
    // This method and isFlaggedLongVideo split long videos on the story flag: unflagged ones use
    // the preroll field, flagged ones the post-roll check.
    if (!hasStoryFlag(props) && isLongVideo(props))
      return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).prerollEnabled; 
    return false;
  }
  
  public final boolean isFlaggedLongVideo(FeedProps props) {
    if (hasStoryFlag(props) && isLongVideo(props))
      return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isPostRollEnabled(); 
    return false;
  }
  
  public final boolean isLiveAd(FeedProps props) {
    if (hasTrackedMedia(props)) {
      AdBreakStateMachine adBreakStateMachine = lookupAdInfo(props);
      // A missing state machine counts as live here. For a tracked video, only a NONLIVE machine
      // gives false; LIVE, VOD or no machine give true.
      boolean nonLive = adBreakStateMachine != null && adBreakStateMachine.adType == AdBreakType.NONLIVE;
      if (!nonLive)
        return true; 
    } 
    return false;
  }
  
  public final boolean isPostHideAd(FeedProps props) {
    // Resolves the story props first, so attachment-level props can be passed in.
    FeedProps storyProps = FeedItemUtils.getStoryProps(props);
    if (hasTrackedMedia(storyProps)) {
      AdBreakStateMachine adBreakStateMachine = lookupAdInfo(storyProps);
      boolean postHide;
      // Gives false only for a tracked NONLIVE video whose pending state is POST_HIDE_AD. Any
      // other state, or any other type, gives true for a tracked video. An untracked video gives
      // false.
      if (adBreakStateMachine != null && adBreakStateMachine.adType == AdBreakType.NONLIVE) {
        AdBreakState adBreakState = adBreakStateMachine.pendingState;
        AdBreakState adBreakState1 = AdBreakState.POST_HIDE_AD;
        postHide = adBreakState == adBreakState1;
      } else {
        postHide = false;
      } 
      if (!postHide)
        return true; 
    } 
    return false;
  }
  
  /**
   * Whether the story is an ad promoting something other than a link: its first action link, if
   * any, is not a link-open one.
   */
  public static boolean isPromotionAd(FeedProps props) {
    GraphQLStoryActionLink actionLink = getFirstActionLink(props);
    // Only the first action link is inspected, unlike getOpenActionLink, which scans them all. No
    // link gives false.
    return actionLink != null && !"LinkOpenActionLink".equals(((TreeJNI) actionLink).getTypeName());
  }

  public final boolean isPromotionFeatureEnabled(FeedProps props) {
    if (hasStoryFlag(props)) {
      // The gate store is looked up in AdBreakState2's own scope, not in this class's injector.
      AdBreakState2 adBreakState2 = (AdBreakState2)ServiceLocator.getService(2, 33033, this.injector);
      GatekeeperStore gatekeeperStore = (GatekeeperStore)ServiceLocator.getService(0, 41425, adBreakState2.scope);
      return gatekeeperStore.isGateOpen(281904474489606L, ConfigDefaults.SECONDARY_AD_PARAM);
    } 
    return false;
  }
  
  public final boolean hasMediaAndNonLiveAd(FeedProps props) {
    if (props != null) {
      GraphQLStoryAttachment graphQLStoryAttachment = AttachmentPredicates.getFirstAttachment((GraphQLStory)props.node);
      // Delegates to isPostHideAd, which resolves the story props again before it checks tracking.
      if (graphQLStoryAttachment != null && graphQLStoryAttachment.getMedia() != null)
        return isPostHideAd(props); 
    } 
    return false;
  }
  
  public final boolean hasSponsorshipData(FeedProps props) {
    boolean bool1 = false;
    // The sponsorship data must exist, and its string fields 24 and 343 must both be set. The
    // gatekeeper is consulted only after these data checks pass.
    if (props != null && props.node != null && ((GraphQLStory)props.node).getSponsorshipData() != null && ((GraphQLStory)props.node).getSponsorshipData().getStringField(24) != null && ((GraphQLStory)props.node).getSponsorshipData().getStringField(343) != null) {
      boolean bool2 = ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isSponsorshipEnabled();
      boolean bool = bool1;
      if (bool2)
        bool = true; 
      return bool;
    } 
    return false;
  }
  
  public final boolean hasValidVideoCarousel(FeedProps props) {
    if (props != null && props.node != null) {
      // Every condition must hold before the gate is read: media found, actor with a display name
      // and a username, and a parsed profile picture URI.
      GraphQLMedia graphQLMedia = StoryAttachmentFinder.findMedia((GraphQLStory)props.node);
      if (graphQLMedia != null) {
        GraphQLActor graphQLActor = getActor(props);
        Uri uri = getActorImageUri(props);
        if (graphQLActor != null && graphQLActor.getDisplayName() != null && graphQLActor.getUsername() != null && uri != null) {
          ImmutableList immutableList = graphQLMedia.getVideos();
          // Four or more videos are required, so three videos give false whatever their content.
          if (immutableList != null && !immutableList.isEmpty() && immutableList.size() >= 4) {
            Iterator iterator = ((ImmutableList)immutableList).iterator();
            // Any single video failing a check gives false: it needs a thumbnail URI, non-empty
            // title text, a video URL and a non-zero duration.
            while (iterator.hasNext()) {
              GraphQLVideo graphQLVideo = (GraphQLVideo)iterator.next();
              GraphQLImage graphQLImage = graphQLVideo.getThumbnail();
              if (graphQLImage == null || graphQLImage.getUri() == null)
                return false; 
              GraphQLTextWithEntities graphQLTextWithEntities = graphQLVideo.getTitle();
              if (graphQLTextWithEntities == null)
                return false; 
              String str = graphQLTextWithEntities.getText();
              if (str == null || str.isEmpty())
                return false; 
              if (graphQLVideo.getVideoUrl() == null || graphQLVideo.getDuration() == 0)
                return false; 
            }  
            // The feature gate is read last, only after the data passes every check.
            return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isVideoCarouselEnabled();
          } 
        } 
      } 
    } 
    return false;
  }
  
  public final boolean isProfileBadgeVisible(FeedProps props) {
    boolean bool = false;
    if (shouldShowCta(props)) {
      AdBreakState2 adBreakState2 = (AdBreakState2)ServiceLocator.getService(2, 33033, this.injector);
      // Requires the call to action to show and the current visibility state to be LABEL.
      if (adBreakState2.getVisibilityState() == VisibilityState2.LABEL) {
        // Locale.US keeps the uppercasing independent of the device locale; a Turkish locale would
        // turn the i into a dotted capital. The input is a constant, so the chain always takes the
        // PROFILE branch, and the exception is not reached with it.
        String str = "profile".toUpperCase(Locale.US);
        Integer visibility;
        if (str.equals("THUMBNAIL")) {
          visibility = VisibilityState2.THUMBNAIL;
        } else if (str.equals("LABEL")) {
          visibility = VisibilityState2.LABEL;
        } else {
          if (!str.equals("PROFILE"))
            throw new IllegalArgumentException(str); 
          visibility = VisibilityState2.PROFILE;
        } 
        // The result then rests only on PROFILE not being the same value as THUMBNAIL.
        if (visibility != VisibilityState2.THUMBNAIL)
          bool = true; 
        return bool;
      } 
      return false;
    } 
    return false;
  }
  
  public final boolean shouldShowPlacementAd(FeedProps props, GraphQLInstreamPlacement placement, boolean suppressed) {
    // Shown only when no call to action shows. Props and placement must be present, and
    // suppression turns the answer off.
    if (props != null && placement != null && !shouldShowCta(props))
      return !suppressed; 
    return false;
  }
  
  public final boolean isAdCtaExperimentEnabled(FeedProps props, boolean suppressed) {
    if (shouldShowCta(props)) {
      AdBreakState2 adBreakState2 = (AdBreakState2)ServiceLocator.getService(2, 33033, this.injector);
      GatekeeperStore gatekeeperStore = (GatekeeperStore)ServiceLocator.getService(0, 41425, adBreakState2.scope);
      // The reverse of shouldShowPlacementAd: here the call to action must show, the gate must be
      // open, and the ad must not be suppressed.
      if (gatekeeperStore.isGateOpen(281904474882826L, ConfigDefaults.SECONDARY_AD_PARAM))
        return !suppressed; 
    } 
    return false;
  }
  
  public final boolean shouldShowCompanionAd(FeedProps props, boolean suppressed, PlayerOrigin playerOrigin, String mediaId) {
    if (props != null) {
      // Reads the media from the resolved story props, so an attachment can be passed in.
      GraphQLStory story = (GraphQLStory)FeedItemUtils.getStoryProps(props).node;
      GraphQLMedia graphQLMedia;
      if (story == null || (graphQLMedia = FeedUnitExtractor.getMedia(story)) == null)
        graphQLMedia = null; 
      if (!suppressed && graphQLMedia != null && playerOrigin != null) {
        boolean enabled;
        // An all-surfaces gate overrides the per-origin gates. Otherwise only the watch, inline
        // and delta origins have a gate, compared by identity, and any other origin is off.
        if (((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isAllSurfacesAdEnabled()) {
          enabled = true;
        } else if (playerOrigin == PlayerOrigin.PLAYER_ORIGIN_WATCH) {
          enabled = ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isWatchAdEnabled();
        } else if (playerOrigin == PlayerOrigin.PLAYER_ORIGIN_INLINE) {
          enabled = ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isInlineAdEnabled();
        } else if (playerOrigin == PlayerOrigin.PLAYER_ORIGIN_DELTA) {
          enabled = ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isDeltaAdEnabled();
        } else {
          enabled = false;
        } 
        // The media id passed in must equal the story's media id. A companion ad for another video
        // gives false even when every gate is open.
        if (enabled && mediaId != null && mediaId.equals(graphQLMedia.getId()))
          return true; 
      } 
    } 
    return false;
  }
  
  public final boolean isEligibleStoryMedia(GraphQLStory story, String mediaId) {
    // A tracked media id is eligible without any check on the story. An untracked one needs story
    // media that has a video source.
    if (!isMediaIdTracked(mediaId)) {
      GraphQLMedia graphQLMedia = FeedUnitExtractor.getMedia(story);
      if (graphQLMedia == null || !hasVideoSource(graphQLMedia))
        return false; 
    } 
    return true;
  }
  
  public final boolean isAdEligibleForSurface(PlayerOrigin playerOrigin) {
    boolean bool = false;
    if (playerOrigin == PlayerOrigin.PLAYER_ORIGIN_PRIMARY)
      return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isPrimaryAdEnabled(); 
    // The secondary origin logs an exposure before its gate is read, so every such query is
    // recorded.
    if (playerOrigin == PlayerOrigin.PLAYER_ORIGIN_SECONDARY) {
      AdGatekeeper adBreakConfig = (AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector);
      ((ExperimentConfig3)adBreakConfig.gatekeeperStore).logExposure(2306124913691132713L);
      return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isSecondaryAdEnabled();
    } 
    if (playerOrigin == PlayerOrigin.PLAYER_ORIGIN_TERTIARY)
      return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isTertiaryAdEnabled(); 
    // Origins without a dedicated identity match fall through to this surface test. playerOrigin
    // must be non-null here, because its fields are read.
    if (TextUtils.equals(playerOrigin.surface, PlayerSurface.PERMALINK.toString()) && TextUtils.equals(playerOrigin.subOrigin, "notifications"))
      return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isNotificationAdEnabled(); 
    if (playerOrigin == PlayerOrigin.PLAYER_ORIGIN_EPSILON)
      return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isEpsilonAdEnabled(); 
    return bool;
  }
  
  public final boolean isPrerollEnabled(PlayerOrigin playerOrigin, PlayerType playerType) {
    boolean bool = false;
    // The instream gate comes first. Below it, newsfeed inline uses one gate; the default player
    // needs all three of its window, playable and experiment checks; any other player gives false.
    if (((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isInstreamAdEnabled())
      if (isNewsfeedInline(playerOrigin, playerType)) {
        bool = ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isNewsfeedAdEnabled();
      } else {
        boolean bool1;
        if (!(playerType == PlayerType.DEFAULT_PLAYER)) {
          bool1 = false;
        } else {
          bool1 = true;
        } 
        if (bool1)
          return (((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isPrerollWindowEnabled() && ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isPrerollPlayable() && ((ExperimentsHolder)ServiceLocator.getService(3, 32777, this.injector)).isPrerollExperimentOn()); 
      }  
    return bool;
  }
  
  public final boolean isPlayerAdEnabled(PlayerOrigin playerOrigin, PlayerType playerType) {
    if (((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isPlayerAdsEnabled()) {
      boolean bool1;
      // Checks run in order, and the first matching player case returns. A default player, for
      // example, never reaches the newsfeed-inline check.
      if (playerType == PlayerType.SOCIAL_PLAYER) {
        bool1 = true;
      } else {
        bool1 = false;
      } 
      if (bool1)
        return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isSocialAdEnabled(); 
      if (playerType == PlayerType.DEFAULT_PLAYER) {
        bool1 = true;
      } else {
        bool1 = false;
      } 
      if (bool1)
        return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isDefaultAdEnabled(); 
      if (isNewsfeedInline(playerOrigin, playerType))
        return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isNewsfeedInlineAdEnabled(); 
      boolean bool2 = false;
      if (playerType == PlayerType.INLINE_PLAYER && playerOrigin != null) {
        bool1 = PlayerSurface.VIDEO_HOME.toString().equals(playerOrigin.surface);
      } else {
        bool1 = false;
      } 
      if (bool1)
        return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isVideoHomeAdEnabled(); 
      bool1 = bool2;
      if (playerType == PlayerType.WATCH) {
        bool1 = bool2;
        if (playerOrigin != null)
          if (PlayerOrigin.PLAYER_ORIGIN_WATCH.equals(playerOrigin))
            bool1 = true;  
      } 
      // Watch requires the watch origin compared with equals, whereas other methods compare
      // origins by identity.
      if (bool1)
        return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isWatchTabAdEnabled(); 
    } 
    return false;
  }
  
  public final boolean isSurfaceAdEnabled(PlayerOrigin playerOrigin, boolean suppressed) {
    // Primary and secondary share one gate. The order matters: an origin matching an early
    // identity check never reaches the video-home serp test.
    if (playerOrigin == PlayerOrigin.PLAYER_ORIGIN_PRIMARY || playerOrigin == PlayerOrigin.PLAYER_ORIGIN_SECONDARY)
      return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isPrimaryOrSecondaryAdEnabled(); 
    if (playerOrigin == PlayerOrigin.PLAYER_ORIGIN_ALPHA)
      return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isAlphaAdEnabled(); 
    if (playerOrigin == PlayerOrigin.PLAYER_ORIGIN_BETA)
      return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isBetaAdEnabled(); 
    if (PlayerSurface.VIDEO_HOME.toString().equals(playerOrigin.surface) && "serp_videos_tab".equals(playerOrigin.subOrigin))
      return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isSerpVideosAdEnabled(); 
    if (playerOrigin == PlayerOrigin.PLAYER_ORIGIN_GAMMA)
      return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isGammaAdEnabled(); 
    // Watch and inline have gates only when not suppressed. A suppressed watch origin falls
    // through to false.
    if (playerOrigin == PlayerOrigin.PLAYER_ORIGIN_WATCH && !suppressed)
      return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isWatchNonFocusedAdEnabled(); 
    if (playerOrigin == PlayerOrigin.PLAYER_ORIGIN_INLINE && !suppressed)
      return ((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isInlineNonFocusedAdEnabled(); 
    return false;
  }
  
  public final boolean isMediaIdTracked(String mediaId) {
    boolean bool = false;
    if (mediaId != null)
      bool = ((AdRegistry)ServiceLocator.getService(0, 32841, this.injector)).trackedMediaIds.contains(mediaId); 
    return bool;
  }
  
  public final boolean shouldShowBannerAd(String mediaId, PlayerOrigin playerOrigin, PlayerType playerType) {
    boolean bool1 = false;
    boolean bool2 = bool1;
    if (mediaId != null) {
      // The state machine is fetched before the window gate is read. Both must pass, the machine
      // must be finished, and the player-ad check must allow the banner.
      AdBreakStateMachine adBreakStateMachine = ((AdRegistry)ServiceLocator.getService(0, 32841, this.injector)).getStateMachine(mediaId);
      bool2 = bool1;
      if (((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isAdBreakWindowEnabled()) {
        bool2 = bool1;
        if (adBreakStateMachine != null) {
          bool2 = bool1;
          if (adBreakStateMachine.isFinished) {
            boolean bool = isPlayerAdEnabled(playerOrigin, playerType);
            bool2 = bool1;
            if (bool)
              bool2 = true; 
          } 
        } 
      } 
    } 
    return bool2;
  }
  
  public final boolean isSameStoryText(String text, String otherText) {
    boolean bool = false;
    // With strict matching on, an empty or null text on either side gives false at once. For
    // example, "" with "x" gives false.
    if (((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).isTextMatchStrict() && (TextUtils.isEmpty(text) || TextUtils.isEmpty(otherText)))
      return bool; 
    if (((AdGatekeeper)ServiceLocator.getService(5, 49426, this.injector)).textMatchEnabled)
      return !TextUtils.equals(text, otherText); 
    return bool;
  }

  /** While a non-interruptive ad plays in the story's video, the story's details are left out. */
  public final boolean shouldHideDetails(FeedProps props) {
    // Resolves the story props before reading the pending ad state of the story's video.
    return props != null && isNonInterruptiveAd(FeedItemUtils.getStoryProps(props));
  }

  /**
   * The ad break row shows under the video playing now when it carries live ads, unless a
   * watching session holds the video.
   */
  public final boolean shouldShowAdBreak(FeedProps props, boolean hasSession, PlayerOrigin origin, String currentVideoId) {
    if (hasSession || props == null || currentVideoId == null) {
      return false;
    }
    FeedProps storyProps = FeedItemUtils.getStoryProps(props);
    // Type-tests the value field of the resolved props, not the node field.
    if (!(storyProps.value instanceof GraphQLStory)) {
      return false;
    }
    // For a story whose media id is "v1", current video "v1" with a live ad gives true; current
    // video "v2" gives false.
    return currentVideoId.equals(getMediaId((GraphQLStory) storyProps.value)) && isLiveAd(storyProps);
  }

  /** A sponsored video story shows no footer of its own: the ad break stands in its place. */
  public boolean shouldReplaceFooter(FeedProps props) {
    if (props == null || !(props.value instanceof GraphQLStory)) {
      return false;
    }
    GraphQLStory story = (GraphQLStory) props.value;
    // A sponsored story without a media id keeps its own footer.
    return story.isSponsored() && getMediaId(story) != null;
  }

  /** Whether the story has a title of its own for the ad break card to show. */
  public final boolean usesStoryTitle(FeedProps props) {
    if (props == null || !(props.story instanceof GraphQLStory)) {
      return false;
    }
    GraphQLTextWithEntities title = ((GraphQLStory) props.story).getTitle();
    // A null title, null text or empty text each give false.
    return title != null && title.getText() != null && !title.getText().isEmpty();
  }
}
