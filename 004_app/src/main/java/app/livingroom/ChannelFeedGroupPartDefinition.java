/*
 * Assembles the rows of one channel feed video story. buildPart adds root, title, header, video,
 * impression and tracking parts, plus sponsored parts when the story carries sponsorship data.
 * Unless the ad policy hides details, it also adds a living room CTA, comments, a message or text
 * row, feedback with reactions, a footer, language tagging and an ad break. It returns the video
 * state's holder; attachView and detachView treat their state as a VideoPreviewController, hooking
 * the seek controller to the bound view and keeping weak references to the player and container
 * views. Dependencies are looked up on demand through ServiceLocator.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLCreateLivingRoomCTAType;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShapeBase;
import com.facebook.inject.ContextScoped;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

@ContextScoped
public final class ChannelFeedGroupPartDefinition implements CompositeRowPart {
  public static ContextScopedInjection sInstanceCache;
  public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ui.ChannelFeedGroupPartDefinition";
  /**
   * Created once per part definition with fixed flags, and shared by every view this part
   * attaches.
   */
  private final ChannelSeekController channelSeekController;
  /**
   * Resolves each dependency by slot and id on first use instead of at construction.
   */
  public ScopeSnapshot lazyInjector;

  public ChannelFeedGroupPartDefinition(InjectorContext context, APAProviderShapeBase providerFactory, ChannelFeedConfig config) {
    this.lazyInjector = new ScopeSnapshot(26, context);
    this.channelSeekController = providerFactory.createSeekController(config, true, false, false);
  }

  @Override
  public boolean shouldRender(Object model) {
    return true;
  }

  @Override
  public void attachView(Object model, Object state, ComponentContext3 componentContext, PreparingMultiRowPart multiRowPart) {
    final VideoPreviewController videoPreviewController = (VideoPreviewController) state;
    // When the experiment disables view binding, nothing is attached and the controller keeps its
    // previous references.
    if (((ExperimentsHolder) ServiceLocator.get(24, 32777, this.lazyInjector)).isViewBindingDisabled()) {
      return;
    } else if (multiRowPart.getView() instanceof ChannelVideoView) {
      ChannelVideoView channelFeedVideoPlayerView = (ChannelVideoView) multiRowPart.getView();
      this.channelSeekController.attach(channelFeedVideoPlayerView, videoPreviewController);
      RichVideoPlayer richVideoPlayer2 = channelFeedVideoPlayerView.getRichVideoPlayer();
      // Weak references let recycled views and players be collected while the controller lives on.
      videoPreviewController.playerRef = new WeakReference<>(richVideoPlayer2);
      videoPreviewController.containerViewRef = new WeakReference<>(channelFeedVideoPlayerView);
      VideoPreviewController.refresh(videoPreviewController);
    } else if ("CHANNEL_FEED_LIVINGROOM_TAG".equals(multiRowPart.getView().getTag())) {
      this.channelSeekController.attach(multiRowPart.getView(), videoPreviewController);
      videoPreviewController.containerViewRef = new WeakReference<>(multiRowPart.getView());
      VideoPreviewController.refresh(videoPreviewController);
    } else {
      videoPreviewController.attachedViews.add(multiRowPart.getView());
      VideoPreviewController.refresh(videoPreviewController);
    }
  }

  @Override
  public Object buildPart(MultiRowPartHost multiRowPartHost, Object model, ComponentContext3 componentContext) {
    FeedProps storyProps = FeedItemUtils.getStoryProps((FeedProps) model);
    GraphQLStory story = (GraphQLStory) storyProps.value;
    GraphQLStoryAttachment storyMedia = StoryAttachmentFinder.getFirstAttachment(story);
    GraphQLMedia media = null;
    if (storyMedia != null) {
      media = storyMedia.getMedia();
    }
    // A story without a first attachment, or whose attachment has no media, fails here with
    // NullPointerException.
    Preconditions.checkNotNull(media);
    // The video state is keyed by story props, media and player origin, so the same video in
    // another origin gets separate state.
    ChannelFeedVideoState channelFeedVideoState = (ChannelFeedVideoState) ((ClickEnvironmentMarker) componentContext).getState(((APAProviderShapeBase) ServiceLocator.get(9, 26285, this.lazyInjector)).createVideoStateKey(storyProps, media, ((ActionListener) componentContext).getPlayerOrigin()), story);
    String storyId = StoryKeys.keyOf((FeedProps) model);
    // Stays -1 when the story has no key or its key is not in the adapter's position list.
    int storyIndex = -1;
    if (storyId != null) {
      storyIndex = ((StoryListAdapter) componentContext).positions.indexOf(storyId);
    }
    // Rows appear in the order they are added, so the order of these calls sets the layout of the
    // story.
    multiRowPartHost.add((ChannelFeedRootPartDefinition) ServiceLocator.get(17, 9531, this.lazyInjector), storyProps);
    FeedProps graphQLStoryFeedProps = FeedProps.of(story);
    multiRowPartHost.add((ChannelFeedTitlePartDefinition) ServiceLocator.get(1, 9707, this.lazyInjector), graphQLStoryFeedProps);
    multiRowPartHost.add((ChannelFeedHeaderPartDefinition) ServiceLocator.get(0, 9675, this.lazyInjector), new StoryWithFlag2(graphQLStoryFeedProps, true));
    MultiRowPartBinder.addPart(multiRowPartHost, (ChannelFeedVideoPartDefinition) ServiceLocator.get(2, 32795, this.lazyInjector), new ChannelFeedVideoProps(storyProps.withChild(StoryAttachmentFinder.getFirstAttachment((GraphQLStory) storyProps.value)), channelFeedVideoState, storyIndex));
    multiRowPartHost.add((StoryImpressionPartDefinition) ServiceLocator.get(14, 9567, this.lazyInjector), storyProps);
    // The sponsored label is added only when both the sponsorship props and their value are
    // non-null.
    FeedProps sponsoredProps = AttachmentSponsorship.getSponsoredProps((GraphQLStory) storyProps.value);
    if (!(sponsoredProps == null || sponsoredProps.value == null)) {
      multiRowPartHost.add((SponsoredLabelPartDefinition) ServiceLocator.get(19, 9679, this.lazyInjector), sponsoredProps);
    }
    multiRowPartHost.add((StoryVisibilityPartDefinition) ServiceLocator.get(10, 9535, this.lazyInjector), storyProps);
    multiRowPartHost.add((StoryLoggingPartDefinition) ServiceLocator.get(11, 9536, this.lazyInjector), storyProps);
    multiRowPartHost.add((StoryViewportPartDefinition) ServiceLocator.get(12, 9537, this.lazyInjector), storyProps);
    multiRowPartHost.add((StoryPrefetchPartDefinition) ServiceLocator.get(13, 9538, this.lazyInjector), storyProps);
    FeedProps sponsoredProps2 = AttachmentSponsorship.getSponsoredProps((GraphQLStory) storyProps.value);
    if (!(sponsoredProps2 == null || sponsoredProps2.value == null)) {
      MultiRowPartBinder.addPart(multiRowPartHost, (SponsoredAttachmentPartDefinition) ServiceLocator.get(3, 9681, this.lazyInjector), storyProps);
    }
    // Everything below, including the CTA, comments, text, feedback and ad break, is skipped when
    // the policy hides details.
    if (!((VideoAdPolicy) ServiceLocator.get(16, 33034, this.lazyInjector)).shouldHideDetails(storyProps)) {
      FeedProps sponsoredProps3 = AttachmentSponsorship.getSponsoredProps((GraphQLStory) storyProps.value);
      if (!(sponsoredProps3 == null || sponsoredProps3.value == null)) {
        StoryListAdapter adapter = (StoryListAdapter) componentContext;
        LivingRoomGatekeepers gatekeepers = (LivingRoomGatekeepers) ServiceLocator.get(22, 25189, this.lazyInjector);
        // The living room CTA is shown every "interval" stories after "offset", at most "maxCount" times.
        boolean showCta = false;
        if (((GatekeeperStore) ServiceLocator.get(1, 41425, gatekeepers.gatekeepers)).getBoolean(284571648594036L)) {
          boolean eligible = true;
          // Without a channel player CTA, the story must be the current video, with a matching
          // video id and an active session, to stay eligible.
          if (LivingRoomUtils.getCtaOfType(sponsoredProps3, GraphQLCreateLivingRoomCTAType.CHANNEL_PLAYER) == null) {
            String currentVideoId = ((ActionListener) adapter).getCurrentVideoId();
            if (currentVideoId == null || !Objects.equal(currentVideoId, ChannelFeedLivingRoomCtaPartDefinition.getVideoId(sponsoredProps3)) || ChannelFeedLivingRoomCtaPartDefinition.getActiveSession(adapter) == null) {
              eligible = false;
            }
          }
          if (eligible) {
            // Each setting defaults to 0, and an interval of 0 fails the check below, so an unset
            // interval shows no CTA.
            int interval = ((GatekeeperStore) ServiceLocator.get(1, 41425, gatekeepers.gatekeepers)).getInt(566046625367522L, 0);
            int maxCount = ((GatekeeperStore) ServiceLocator.get(1, 41425, gatekeepers.gatekeepers)).getInt(566046625433059L, 0);
            int offset = ((GatekeeperStore) ServiceLocator.get(1, 41425, gatekeepers.gatekeepers)).getInt(566046625564132L, 0);
            String ctaStoryId;
            int position;
            // For example, with offset 2, interval 5 and maxCount 3, positions 2, 7 and 12 give
            // slots 0, 1 and 2 and show it, while 17 gives slot 3 and does not. A negative
            // maxCount means no limit and 0 means never.
            if (interval > 0 && maxCount != 0 && offset >= 0 && (ctaStoryId = StoryKeys.keyOf(storyProps)) != null
                && (position = adapter.positions.indexOf(ctaStoryId) - offset) >= 0 && position % interval == 0 && (maxCount <= 0 || position / interval < maxCount)) {
              // When enabled, the per-story eligibility state has the final say; otherwise the
              // position rule alone decides.
              if (gatekeepers.isEligibilityCheckEnabled()) {
                GraphQLStory ctaStory = (GraphQLStory) storyProps.value;
                showCta = ((LivingRoomEligibility) ((ClickEnvironmentMarker) adapter).getState(new LivingRoomEligibilityKey(ctaStory, EnumValues.ELIGIBILITY_SOURCE), ctaStory)).eligible;
              } else {
                showCta = true;
              }
            }
          }
        }
        if (showCta) {
          multiRowPartHost.add((ChannelFeedLivingRoomCtaPartDefinition) ServiceLocator.get(20, 9040, this.lazyInjector), sponsoredProps3);
        }
      }
      if (((StoryCommentsPartDefinition) ServiceLocator.get(21, 9457, this.lazyInjector)).shouldShow(storyProps)) {
        multiRowPartHost.add((StoryCommentsPartDefinition) ServiceLocator.get(21, 9457, this.lazyInjector), storyProps);
      }
      // The experiment picks between the message part and the channel text part; the text part
      // gets collapsed props with no click handler.
      if (((ExperimentConfig3) ((ExperimentsHolder) ServiceLocator.get(24, 32777, this.lazyInjector)).config).getBoolean(281857230635705L)) {
        multiRowPartHost.add((StoryMessagePartDefinition) ServiceLocator.get(5, 9628, this.lazyInjector), storyProps);
      } else {
        multiRowPartHost.add((ChannelFeedTextPartDefinition) ServiceLocator.get(4, 9677, this.lazyInjector), new TextPartProps(storyProps, false, null));
      }
      // Reactions are nested inside the feedback part rather than added as a sibling row.
      MultiRowPartBinder.addPart(multiRowPartHost, (StoryFeedbackPartDefinition) ServiceLocator.get(7, 9596, this.lazyInjector), storyProps).addNested((FeedbackReactionsPartDefinition) ServiceLocator.get(6, 9684, this.lazyInjector), storyProps);
      multiRowPartHost.add((StoryFooterPartDefinition) ServiceLocator.get(8, 9570, this.lazyInjector), storyProps);
      multiRowPartHost.add((LanguageTaggingPartDefinition) ServiceLocator.get(18, 32917, this.lazyInjector), storyProps);
      ChannelFeedParams channelFeedParams = ((ActionListener) componentContext).getChannelFeedParams();
      if (channelFeedParams != null) {
        VideoAdPolicy videoAdPolicy = (VideoAdPolicy) ServiceLocator.get(16, 33034, this.lazyInjector);
        boolean hasSession;
        // A session counts as present when it is flagged active or when a session object exists.
        if (!channelFeedParams.sessionActive) {
          hasSession = channelFeedParams.session != null;
        } else {
          hasSession = true;
        }
        if (videoAdPolicy.shouldShowAdBreak(storyProps, hasSession, channelFeedParams.playerOrigin, ((ActionListener) componentContext).getCurrentVideoId())) {
          multiRowPartHost.add((VideoAdPartDefinition) ServiceLocator.get(15, 9539, this.lazyInjector), storyProps);
        }
      }
    }
    // This holder is the state later passed to attachView and detachView.
    return channelFeedVideoState.stateHolder;
  }

  @Override
  public void detachView(Object model, Object state, ComponentContext3 componentContext, PreparingMultiRowPart multiRowPart) {
    VideoPreviewController videoPreviewController = (VideoPreviewController) state;
    // The view leaves attachedViews; the container reference is cleared only if it points to this
    // view, while the player reference is always cleared.
    videoPreviewController.attachedViews.remove(multiRowPart.getView());
    if (videoPreviewController.containerViewRef != null && multiRowPart.getView() == videoPreviewController.containerViewRef.get()) {
      videoPreviewController.containerViewRef.clear();
    }
    if (videoPreviewController.playerRef != null) {
      videoPreviewController.playerRef.clear();
    }
  }
}
