/*
 * Shows an end screen over a video player when a broadcast video ends or stops being live, filled
 * with the creator, title texts, share actions, a fundraiser panel, an upsell and a chained-video
 * countdown. bindStoryProps reads the story, media and attachment style from the player params
 * into fields. It then either calls showEndScreen right away or registers with a shared
 * PlaybackStateTracker, whose onStateChanged callback calls it later. showEndScreen only reads
 * those fields, so a bind (and setDonationInfo for the fundraiser case) must come first. Services
 * are looked up through the injector snapshot built in the constructor, and detach and
 * resetEndScreen hide the screen and reset the tracker and chaining controller.
 */
package com.facebook.feed.video.fullscreen;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import app.livingroom.ActionClickListener;
import app.livingroom.ActivityStatus;
import app.livingroom.AdBreakFeatures;
import app.livingroom.BroadcastEndScreenSubscriber;
import app.livingroom.ChainFetchHandler;
import app.livingroom.ControllerHolder3;
import app.livingroom.ChainingButton;
import app.livingroom.ChainingState;
import app.livingroom.CountdownClickListener;
import app.livingroom.CountdownFinishedListener;
import app.livingroom.CountdownRing;
import app.livingroom.DensityUtil2;
import app.livingroom.DraweeImageView;
import app.livingroom.EndScreenCallbacks;
import app.livingroom.EndScreenEvent;
import app.livingroom.MonetizationLoader;
import app.livingroom.EndscreenChainingController;
import app.livingroom.EndscreenEventLogger;
import app.livingroom.ExperimentConfig3;
import app.livingroom.FbTextView;
import app.livingroom.FeedProps;
import app.livingroom.FeedUnitExtractor;
import app.livingroom.FunnelLogger;
import app.livingroom.FutureCallbacks;
import app.livingroom.GatekeeperStore;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.Integers;
import app.livingroom.ListUtils;
import app.livingroom.LiveBroadcastHelper;
import app.livingroom.LiveBroadcastInfo;
import app.livingroom.PlaceholderDrawable;
import app.livingroom.PlaybackCallbacks;
import app.livingroom.PlaybackStateTracker;
import app.livingroom.R;
import app.livingroom.ReactionFeedbackLogger;
import app.livingroom.ReplaySubscriber;
import app.livingroom.RichVideoPlayer;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.ShareClickListener;
import app.livingroom.ThumbnailOverlayView;
import app.livingroom.TriviaGameLogger;
import app.livingroom.EndScreenUpsellClickListener;
import app.livingroom.VideoBroadcastEndScreenSubscriber;
import app.livingroom.VideoBroadcastEndscreenDonationView;
import app.livingroom.VideoHomeFollowVideosComponent;
import app.livingroom.VideoInfoView;
import app.livingroom.VideoPlayerEventBus;
import app.livingroom.VideoPlugin2;
import app.livingroom.VideoTypeHelper;
import app.livingroom.ViewFinder2;
import app.livingroom.EndScreenViewStateSubscriber;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Implements PlaybackCallbacks so the shared PlaybackStateTracker can call onStateChanged and
 * onPlaybackProgress on this plugin once bindStoryProps registers it as listener.
 */
public class VideoBroadcastEndScreenPlugin extends VideoPlugin2 implements EndScreenCallbacks, PlaybackCallbacks, CallerContextable {
    /**
     * Root of the end-screen layout; resetEndScreen hides it and showEndScreen makes it visible
     * only after every part is filled.
     */
    public View container;
    /**
     * Stays null until the upsell stub is inflated; once set it stops showEndScreen from inflating
     * that stub a second time.
     */
    public View promoView;
    public View overlayView;
    public View backgroundView;
    public DraweeImageView thumbnailView;
    public DraweeImageView avatarView;
    public TextView titleText;
    public TextView detailText;
    public TextView subtitleText;
    public TextView nameText;
    /**
     * Inflated only for the first fundraiser end screen, after which donationView holds the
     * result.
     */
    public ViewStub donationStub;
    /**
     * Null until a fundraiser end screen has been shown, so setDonationInfo changes nothing
     * visible before then.
     */
    public VideoBroadcastEndscreenDonationView donationView;
    /**
     * Inflated on the first end screen that has action items; its parent being null shows it was
     * already inflated.
     */
    public ViewStub listStub;
    public GraphQLMedia media;
    private GraphQLStory story;
    public GraphQLActor actor;
    public GraphQLActor storyActor;
    /**
     * Taken from the source params in bindStoryProps and must be non-null before showEndScreen,
     * which calls equals on it.
     */
    public String videoId;
    /**
     * Compared with videoId to skip showing the end screen again; detach sets it back to null.
     */
    public String lastLoggedVideoId;
    public String donationTag;
    /**
     * Inline activity models from the story, or null when the story has none, in which case no
     * share rows are built.
     */
    public ImmutableList mActionItems;
    /**
     * Non-null only when the attachment has a style model and media exists; cases 1 to 3 of
     * showEndScreen read their texts from it, and resetEndScreen resets the tracker only when it
     * is set.
     */
    public LiveBroadcastInfo attachmentStyle;
    /**
     * When set and its boolean at index 14 is true, showEndScreen uses the fundraiser layout and
     * updateLithoSection hides the follow section.
     */
    public GraphServiceTreeModel donationModel;
    /**
     * Flags derived from the bound media in bindStoryProps; they choose the default title and
     * subtitle texts and decide whether the upsell may appear.
     */
    public boolean isEnded;
    public boolean hasSponsorship;
    public boolean isLive;
    public boolean hasDetails;
    /**
     * State last passed to showEndScreen; the switch there reads it to choose which texts to show.
     */
    public Integer endScreenState;
    /**
     * Every service lookup made by this plugin itself passes this snapshot to
     * ServiceLocator.getService.
     */
    public ScopeSnapshot injector;
    private LithoView lithoView;
    private VideoInfoView infoView;
    /**
     * Passed along with each image URI loaded into the thumbnail and avatar views.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(VideoBroadcastEndScreenPlugin.class);

    public VideoBroadcastEndScreenPlugin(Context paramContext) {
        this(paramContext, null, 0);
    }

    private VideoBroadcastEndScreenPlugin(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        // Built before the subscribers are registered, so any event or bind that reaches
        // showEndScreen already has services available.
        this.injector = new ScopeSnapshot(13, ServiceLocator.get(getContext()));
        // Each subscriber gets this plugin, letting player bus events drive the end screen.
        subscribeEvents(new BroadcastEndScreenSubscriber(this), new VideoBroadcastEndScreenSubscriber(this), new EndScreenViewStateSubscriber(this), new ReplaySubscriber(this));
    }

    @Override
    public String getLogContextTag() {
        return "VideoBroadcastEndScreenPlugin";
    }

    /**
     * setupViews expects the layout behind this resource id to hold video_broadcast_endscreen and
     * all the child ids it looks up.
     */
    public int getLayoutToInflate() {
        return 2131492947;
    }

    /**
     * Caches child views once the layout is inflated; the three ViewStubs stay uninflated until
     * showEndScreen needs them, and most of these views are later used without null checks.
     */
    public void setupViews(View paramView) {
        this.container = ViewFinder2.find(paramView, R.id.video_broadcast_endscreen);
        this.overlayView = ViewFinder2.find(this.container, R.id.video_endscreen_overlay_container);
        this.backgroundView = ViewFinder2.find(this.container, R.id.video_broadcast_endscreen_background);
        this.thumbnailView = (DraweeImageView) ViewFinder2.find(this.container, R.id.video_broadcast_endscreen_thumbnail);
        this.avatarView = (DraweeImageView) ViewFinder2.find(this.container, R.id.video_broadcast_endscreen_creator_image);
        this.nameText = (TextView) ViewFinder2.find(this.container, R.id.video_broadcast_endscreen_creator_name);
        this.detailText = (TextView) ViewFinder2.find(this.container, R.id.video_broadcast_endscreen_creator_details);
        this.lithoView = (LithoView) ViewFinder2.find(this.container, R.id.creator_group_members_follow_button);
        this.infoView = (VideoInfoView) ViewFinder2.find(this.container, R.id.creator_group_members_info);
        this.titleText = (TextView) ViewFinder2.find(this.container, R.id.video_broadcast_endscreen_title_text);
        this.subtitleText = (TextView) ViewFinder2.find(this.container, R.id.video_broadcast_endscreen_subtitle_text);
        this.donationStub = (ViewStub) ViewFinder2.find(this.container, R.id.video_broadcast_donation_view_stub);
        this.listStub = (ViewStub) ViewFinder2.find(this.container, R.id.video_broadcast_share_inlineactivity_stub);
    }

    /**
     * Does nothing; all data comes in through bindStoryProps and setDonationInfo.
     */
    public void setupPlugin(RichVideoPlayerParams paramRichVideoPlayerParams) {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean canHandleStory() {
        return true;
    }

    @Override
    public final boolean canBindStory(RichVideoPlayerParams paramRichVideoPlayerParams) {
        return true;
    }

    @Override
    public final void bindStoryProps(RichVideoPlayerParams paramRichVideoPlayerParams, boolean paramBoolean) {
        LiveBroadcastInfo localLiveBroadcastInfo = null;
        // bool1 and bool4 start true and are cleared when the media lacks the trait, while bool2
        // and bool3 start false and are set when it has it.
        boolean bool1 = true;
        boolean bool2 = false;
        boolean bool3 = false;
        boolean bool4 = true;
        super.bindStoryProps(paramRichVideoPlayerParams, paramBoolean);
        // Runs only when the passed flag is true or the story is live or ended; otherwise the
        // fields from an earlier bind stay as they were.
        if ((paramBoolean) || (FeedUnitExtractor.isLiveStory(paramRichVideoPlayerParams)) || (FeedUnitExtractor.isEndedStory(paramRichVideoPlayerParams))) {
            // Hides any earlier end screen and resets the tracker before the new story overwrites
            // the fields.
            resetEndScreen();
            // The props must be a FeedProps stored under the GraphQLStoryProps key; any other
            // value stops the bind after the reset.
            if ((paramRichVideoPlayerParams.extras != null) && (paramRichVideoPlayerParams.extras.containsKey("GraphQLStoryProps")) && ((paramRichVideoPlayerParams.extras.get("GraphQLStoryProps") instanceof FeedProps))) {
                FeedProps localFeedProps = (FeedProps) paramRichVideoPlayerParams.extras.get("GraphQLStoryProps");
                if (localFeedProps != null) {
                    this.story = ((GraphQLStory) localFeedProps.story);
                    ImmutableList localImmutableList = this.story.getActors();
                    // A story with no actors stops here, which matters because showEndScreen reads
                    // storyActor without a null check.
                    if (!ListUtils.isEmpty(localImmutableList)) {
                        this.storyActor = ((GraphQLActor) localImmutableList.get(0));
                        if (this.story.getInlineActivitiesConnection() != null) {
                            // These inline activities become the share rows built near the end of
                            // showEndScreen.
                            this.mActionItems = this.story.getInlineActivitiesConnection().getModelList(144);
                        } else {
                            this.mActionItems = null;
                        }
                        this.media = FeedUnitExtractor.getMedia(paramRichVideoPlayerParams);
                        // With media null every flag below ends up false: isLive, isEnded,
                        // hasDetails and hasSponsorship.
                        if ((this.media != null) && (this.media.isLiveBroadcast())) {
                            bool3 = true;
                        }
                        this.isLive = bool3;
                        GraphQLMedia localGraphQLMedia1 = this.media;
                        if ((localGraphQLMedia1 == null) || (!localGraphQLMedia1.isBroadcastEnded())) {
                            bool1 = false;
                        }
                        this.isEnded = bool1;
                        GraphQLMedia localGraphQLMedia2 = this.media;
                        if ((localGraphQLMedia2 == null) || (localGraphQLMedia2.getBroadcastDetails() == null)) {
                            bool4 = false;
                        }
                        this.hasDetails = bool4;
                        GraphQLMedia localGraphQLMedia3 = this.media;
                        if ((localGraphQLMedia3 != null) && (localGraphQLMedia3.getSponsorInfo() != null)) {
                            bool2 = true;
                        }
                        this.hasSponsorship = bool2;
                        // Must be set before any showEndScreen call below, since that method's
                        // guard calls equals on it.
                        this.videoId = paramRichVideoPlayerParams.sourceParams.videoId;
                        GraphQLMedia localGraphQLMedia4 = this.media;
                        // Shows the end screen at once, passing VALUE_0, for a broadcast whose
                        // status is ENDED, ARCHIVED, REPLAY_READY or PROCESSING, unless a player
                        // exists and is playing; media is non-null here, as showEndScreen
                        // requires.
                        if ((localGraphQLMedia4 != null) && (localGraphQLMedia4.isBroadcast()) && ((this.media.getBroadcastStatus() == GraphQLVideoBroadcastStatus.ENDED) || (this.media.getBroadcastStatus() == GraphQLVideoBroadcastStatus.ARCHIVED) || (this.media.getBroadcastStatus() == GraphQLVideoBroadcastStatus.REPLAY_READY) || (this.media.getBroadcastStatus() == GraphQLVideoBroadcastStatus.PROCESSING)) && ((richVideoPlayer == null) || (!richVideoPlayer.isPlaying()))) {
                            showEndScreen(this, Integers.VALUE_0);
                        }
                        // Replaces media with the one from the player's current params and takes
                        // its owner as actor; the flags above were still computed from the bound
                        // params' media.
                        if (richVideoPlayer != null) {
                            this.media = FeedUnitExtractor.getMedia(richVideoPlayer.getRichVideoPlayerParams());
                            if (this.media != null) {
                                this.actor = this.media.getOwner();
                            }
                        }
                        ((MonetizationLoader) ServiceLocator.getService(3, 25223, this.injector)).logEndScreen(this, this.videoId);
                        // The style model comes from the attachment's style info, and both it and
                        // media must exist for attachmentStyle to be set.
                        GraphQLStoryAttachmentStyleInfo graphQLStoryAttachmentStyleInfo = LiveBroadcastHelper.getStyleInfo(FeedUnitExtractor.getAttachment(paramRichVideoPlayerParams));
                        GraphQLTreeModel localGraphQLTreeModel;
                        if (graphQLStoryAttachmentStyleInfo == null) {
                            localGraphQLTreeModel = null;
                        } else {
                            localGraphQLTreeModel = graphQLStoryAttachmentStyleInfo.getStyleModel();
                        }
                        if ((localGraphQLTreeModel != null) && (this.media != null)) {
                            localLiveBroadcastInfo = new LiveBroadcastInfo(localGraphQLTreeModel, this.media);
                        }
                        this.attachmentStyle = localLiveBroadcastInfo;
                        if (this.attachmentStyle != null) {
                            // media is non-null here because attachmentStyle needs it; EXPIRED is
                            // checked first, then an ended story, then a live status, and only the
                            // first match applies.
                            if (this.media.getBroadcastStatus() == GraphQLVideoBroadcastStatus.EXPIRED) {
                                showEndScreen(this, Integers.VALUE_3);
                            } else if (FeedUnitExtractor.isEndedStory(paramRichVideoPlayerParams)) {
                                showEndScreen(this, Integers.VALUE_2);
                            } else if (LiveBroadcastHelper.isLiveBroadcast(this.media.getBroadcastStatus())) {
                                // The tracker is a shared service: it is reset only when it holds
                                // a different LiveBroadcastInfo, so binding the same info again
                                // keeps its state.
                                PlaybackStateTracker localPlaybackStateTracker = (PlaybackStateTracker) ServiceLocator.getService(0, 33105, this.injector);
                                LiveBroadcastInfo info = this.attachmentStyle;
                                if (localPlaybackStateTracker.info != info) {
                                    localPlaybackStateTracker.reset();
                                    localPlaybackStateTracker.info = info;
                                }
                                PlaybackStateTracker tracker = (PlaybackStateTracker) ServiceLocator.getService(0, 33105, this.injector);
                                // Registers this plugin so onStateChanged can show the end screen
                                // later, and clears the tracker's active flag.
                                tracker.listener = this;
                                tracker.active = false;
                                // Covers a tracker that already reached VALUE_5 before this bind,
                                // the same state onStateChanged reacts to.
                                if (tracker.getState() == Integers.VALUE_5) {
                                    showEndScreen(this, Integers.VALUE_1);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the end screen and resets the tracker; called on every qualifying bind and on detach.
     */
    private void resetEndScreen() {
        // The container is only looked up in setupViews, so it is hidden only while the mounted
        // flag is set.
        if (super.mounted) {
            this.container.setVisibility(View.GONE);
        }
        // Resets the shared tracker only when this plugin bound a style, matching the setup done
        // in bindStoryProps.
        if (this.attachmentStyle != null) {
            ((PlaybackStateTracker) ServiceLocator.getService(0, 33105, this.injector)).reset();
        }
    }

    @Override
    public final void detach() {
        ((EndscreenChainingController) ServiceLocator.getService(11, 33092, this.injector)).resetChainingState();
        resetEndScreen();
        this.lastLoggedVideoId = null;
        super.detach();
    }

    @Override
    public final void onStateChanged(PlaybackStateTracker tracker, Integer i) {
        // Only VALUE_5 from the tracker shows the end screen, passing VALUE_1, the same call
        // bindStoryProps makes when the tracker is already in that state.
        if (i == Integers.VALUE_5) {
            showEndScreen(this, Integers.VALUE_1);
        }
    }

    @Override
    public final void onPlaybackProgress(PlaybackStateTracker playbackStateTracker, long j) {
    }

    /**
     * Fills and shows the end screen for the given state, reading the fields set by bindStoryProps
     * and setDonationInfo, then starts chained-video handling when the experiment flag allows it.
     */
    public static void showEndScreen(VideoBroadcastEndScreenPlugin videoBroadcastEndScreenPlugin, Integer num) {
        String str;
        // Does nothing unless the plugin is ready and videoId differs from lastLoggedVideoId; for
        // example videoId "v1" with lastLoggedVideoId "v1" returns at once.
        if (!videoBroadcastEndScreenPlugin.videoId.equals(videoBroadcastEndScreenPlugin.lastLoggedVideoId) && videoBroadcastEndScreenPlugin.isReady()) {
            // Stored before anything else because the switch below reads the field, not the
            // parameter.
            videoBroadcastEndScreenPlugin.endScreenState = num;
            VideoPlayerEventBus videoPlayerEventBus = videoBroadcastEndScreenPlugin.eventBus;
            if (videoPlayerEventBus != null) {
                // The EndScreenEvent is dispatched before the views are filled, and only when an
                // event bus is attached.
                videoPlayerEventBus.dispatchEvent(new EndScreenEvent(videoBroadcastEndScreenPlugin.videoId));
            }
            // The same experiment flag is checked again below for the title margin, the upsell
            // button margin and the chaining section; when off, a placeholder background replaces
            // the overlay.
            if (((ExperimentConfig3) ((AdBreakFeatures) ServiceLocator.getService(7, 25704, videoBroadcastEndScreenPlugin.injector)).config).getBoolean(284567365226595L)) {
                videoBroadcastEndScreenPlugin.overlayView.setVisibility(View.VISIBLE);
            } else {
                videoBroadcastEndScreenPlugin.backgroundView.setBackgroundDrawable(new PlaceholderDrawable(videoBroadcastEndScreenPlugin.getResources()));
                videoBroadcastEndScreenPlugin.overlayView.setVisibility(View.GONE);
            }
            // media must be non-null here; without a thumbnail URI the thumbnail view is hidden
            // instead of loaded.
            if (videoBroadcastEndScreenPlugin.media.getThumbnail() != null && videoBroadcastEndScreenPlugin.media.getThumbnail().getUri() != null) {
                videoBroadcastEndScreenPlugin.thumbnailView.setImageURI(Uri.parse(videoBroadcastEndScreenPlugin.media.getThumbnail().getUri()), CALLER_CONTEXT);
            } else {
                videoBroadcastEndScreenPlugin.thumbnailView.setVisibility(View.GONE);
            }
            GraphServiceTreeModel s = videoBroadcastEndScreenPlugin.donationModel;
            // A null donationModel, or one whose boolean at index 14 is false, takes the regular
            // creator layout; otherwise the fundraiser layout in the else branch is used.
            if (s == null || !s.getBooleanValue(14)) {
                // storyActor must be non-null here; the avatar is hidden when the actor has no
                // profile picture URI.
                if (videoBroadcastEndScreenPlugin.storyActor.getProfilePicture() == null || videoBroadcastEndScreenPlugin.storyActor.getProfilePicture().getUri() == null) {
                    videoBroadcastEndScreenPlugin.avatarView.setVisibility(View.GONE);
                } else {
                    videoBroadcastEndScreenPlugin.avatarView.setImageURI(Uri.parse(videoBroadcastEndScreenPlugin.storyActor.getProfilePicture().getUri()), CALLER_CONTEXT);
                }
                // The name prefers the owner's summary text; for example with actor null, or an
                // actor without a summary, storyActor's display name is shown.
                GraphQLActor graphQLActor = videoBroadcastEndScreenPlugin.actor;
                if (graphQLActor == null || graphQLActor.getSummary() == null) {
                    str = videoBroadcastEndScreenPlugin.storyActor.getDisplayName();
                } else {
                    str = videoBroadcastEndScreenPlugin.actor.getSummary().getText();
                }
                videoBroadcastEndScreenPlugin.nameText.setText(str);
                GraphQLActor graphQLActor2 = videoBroadcastEndScreenPlugin.actor;
                // Detail text is set and shown only when the owner has an intro; otherwise the
                // view keeps its earlier text and visibility.
                if (graphQLActor2 != null && graphQLActor2.getIntro() != null) {
                    videoBroadcastEndScreenPlugin.detailText.setText(videoBroadcastEndScreenPlugin.actor.getIntro().getText());
                    videoBroadcastEndScreenPlugin.detailText.setVisibility(View.VISIBLE);
                }
                // Made visible on every show because cases 1 to 3 and the fundraiser path may have
                // hidden them on an earlier call.
                videoBroadcastEndScreenPlugin.titleText.setVisibility(View.VISIBLE);
                videoBroadcastEndScreenPlugin.subtitleText.setVisibility(View.VISIBLE);
                // No default case, so any other state leaves the title and subtitle with their
                // earlier text.
                switch (videoBroadcastEndScreenPlugin.endScreenState.intValue()) {
                    case 0:
                        // Title priority is hasDetails, then isLive, then isEnded, then a fixed
                        // fallback; with details but no nested text, a config string with a
                        // resource default is used.
                        if (videoBroadcastEndScreenPlugin.hasDetails) {
                            if (videoBroadcastEndScreenPlugin.media.getBroadcastDetails() == null || videoBroadcastEndScreenPlugin.media.getBroadcastDetails().getTreeModel(562) == null || videoBroadcastEndScreenPlugin.media.getBroadcastDetails().getTreeModel(562).getTextWithEntities(78) == null) {
                                videoBroadcastEndScreenPlugin.titleText.setText(((GatekeeperStore) ServiceLocator.getService(4, 41425, videoBroadcastEndScreenPlugin.injector)).getString(848084242596318L, videoBroadcastEndScreenPlugin.getContext().getString(2131827360)));
                            } else {
                                videoBroadcastEndScreenPlugin.titleText.setText(videoBroadcastEndScreenPlugin.media.getBroadcastDetails().getTreeModel(562).getTextWithEntities(78).getText());
                            }
                        } else if (videoBroadcastEndScreenPlugin.isLive) {
                            videoBroadcastEndScreenPlugin.titleText.setText(2131821831);
                        } else if (videoBroadcastEndScreenPlugin.isEnded) {
                            videoBroadcastEndScreenPlugin.titleText.setText(2131832442);
                        } else {
                            videoBroadcastEndScreenPlugin.titleText.setText(2131832445);
                        }
                        RichVideoPlayer richVideoPlayer = videoBroadcastEndScreenPlugin.richVideoPlayer;
                        // The subtitle is hidden when the player's origin counts as an end-screen
                        // origin for VideoTypeHelper; otherwise it follows the same priority as
                        // the title, minus the isEnded step.
                        if (richVideoPlayer == null || !VideoTypeHelper.isEndscreenOrigin(richVideoPlayer.getPlayerOrigin())) {
                            if (videoBroadcastEndScreenPlugin.hasDetails) {
                                if (videoBroadcastEndScreenPlugin.media.getBroadcastDetails() == null || videoBroadcastEndScreenPlugin.media.getBroadcastDetails().getTreeModel(562) == null || videoBroadcastEndScreenPlugin.media.getBroadcastDetails().getTreeModel(562).getTextWithEntities(77) == null) {
                                    videoBroadcastEndScreenPlugin.subtitleText.setText(((GatekeeperStore) ServiceLocator.getService(4, 41425, videoBroadcastEndScreenPlugin.injector)).getString(848084242530781L, videoBroadcastEndScreenPlugin.getContext().getString(2131827359)));
                                } else {
                                    videoBroadcastEndScreenPlugin.subtitleText.setText(videoBroadcastEndScreenPlugin.media.getBroadcastDetails().getTreeModel(562).getTextWithEntities(77).getText());
                                }
                            } else if (videoBroadcastEndScreenPlugin.isLive) {
                                videoBroadcastEndScreenPlugin.subtitleText.setText(2131821833);
                            } else {
                                videoBroadcastEndScreenPlugin.subtitleText.setText(2131832449);
                            }
                        } else {
                            videoBroadcastEndScreenPlugin.subtitleText.setVisibility(View.GONE);
                        }
                        ((ReactionFeedbackLogger) ServiceLocator.getService(1, 25154, videoBroadcastEndScreenPlugin.injector)).logEvent("endscreen_seen");
                        break;
                    case 1:
                        // Cases 1 to 3 hide the thumbnail and take both texts from the attachment
                        // style model, each state reading a different pair of string fields; with
                        // no style model the text is set to null.
                        videoBroadcastEndScreenPlugin.thumbnailView.setVisibility(View.GONE);
                        if (videoBroadcastEndScreenPlugin.attachmentStyle != null) {
                            GraphQLTreeModel titleModel = videoBroadcastEndScreenPlugin.attachmentStyle.styleModel;
                            videoBroadcastEndScreenPlugin.titleText.setText(titleModel == null ? null : titleModel.getString(299));
                            GraphQLTreeModel subtitleModel = videoBroadcastEndScreenPlugin.attachmentStyle.styleModel;
                            videoBroadcastEndScreenPlugin.subtitleText.setText(subtitleModel == null ? null : subtitleModel.getString(297));
                            break;
                        } else {
                            // Without an attachment style there is nothing to show, so both texts
                            // are hidden, which the next call undoes at the setVisibility lines
                            // above the switch.
                            videoBroadcastEndScreenPlugin.titleText.setVisibility(View.GONE);
                            videoBroadcastEndScreenPlugin.subtitleText.setVisibility(View.GONE);
                            break;
                        }
                    case 2:
                        videoBroadcastEndScreenPlugin.thumbnailView.setVisibility(View.GONE);
                        if (videoBroadcastEndScreenPlugin.attachmentStyle != null) {
                            GraphQLTreeModel titleModel = videoBroadcastEndScreenPlugin.attachmentStyle.styleModel;
                            videoBroadcastEndScreenPlugin.titleText.setText(titleModel == null ? null : titleModel.getString(735));
                            GraphQLTreeModel subtitleModel = videoBroadcastEndScreenPlugin.attachmentStyle.styleModel;
                            videoBroadcastEndScreenPlugin.subtitleText.setText(subtitleModel == null ? null : subtitleModel.getString(732));
                            break;
                        } else {
                            videoBroadcastEndScreenPlugin.titleText.setVisibility(View.GONE);
                            videoBroadcastEndScreenPlugin.subtitleText.setVisibility(View.GONE);
                            break;
                        }
                    case 3:
                        videoBroadcastEndScreenPlugin.thumbnailView.setVisibility(View.GONE);
                        if (videoBroadcastEndScreenPlugin.attachmentStyle != null) {
                            GraphQLTreeModel titleModel = videoBroadcastEndScreenPlugin.attachmentStyle.styleModel;
                            videoBroadcastEndScreenPlugin.titleText.setText(titleModel == null ? null : titleModel.getString(139));
                            GraphQLTreeModel subtitleModel = videoBroadcastEndScreenPlugin.attachmentStyle.styleModel;
                            videoBroadcastEndScreenPlugin.subtitleText.setText(subtitleModel == null ? null : subtitleModel.getString(137));
                            break;
                        } else {
                            videoBroadcastEndScreenPlugin.titleText.setVisibility(View.GONE);
                            videoBroadcastEndScreenPlugin.subtitleText.setVisibility(View.GONE);
                            break;
                        }
                    case 4:
                        // Fixed title and subtitle resources; unlike cases 1 to 3 this state
                        // leaves the thumbnail alone.
                        videoBroadcastEndScreenPlugin.titleText.setText(2131832440);
                        videoBroadcastEndScreenPlugin.subtitleText.setText(2131832439);
                        break;
                }
                // With the flag on, the title gets match-parent width, wrap-content height and a
                // 36 dp top margin.
                if (((ExperimentConfig3) ((AdBreakFeatures) ServiceLocator.getService(7, 25704, videoBroadcastEndScreenPlugin.injector)).config).getBoolean(284567365226595L)) {
                    LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                    marginLayoutParams.setMargins(0, DensityUtil2.dpToPx(36.0f), 0, 0);
                    videoBroadcastEndScreenPlugin.titleText.setLayoutParams(marginLayoutParams);
                }
                // Called once here with the current actor and again after media and actor are
                // refreshed from the player below.
                videoBroadcastEndScreenPlugin.updateLithoSection();
                // The upsell is only considered for a video that is not ended, not live, has no
                // details and no sponsorship, and only while the upsell has not been inflated yet.
                if (!videoBroadcastEndScreenPlugin.isEnded && !videoBroadcastEndScreenPlugin.isLive && !videoBroadcastEndScreenPlugin.hasDetails && !videoBroadcastEndScreenPlugin.hasSponsorship && videoBroadcastEndScreenPlugin.promoView == null) {
                    ScopeSnapshot scopeSnapshot = videoBroadcastEndScreenPlugin.injector;
                    // It also needs an ActivityStatus other than NONE and a second experiment flag
                    // to be on.
                    if ((ActivityStatus) ServiceLocator.getService(10, 25000, scopeSnapshot) != ActivityStatus.NONE && ((ExperimentConfig3) ((AdBreakFeatures) ServiceLocator.getService(7, 25704, scopeSnapshot)).config).getBoolean(284567362474060L)) {
                        // A ViewStub can be inflated once; keeping the result in promoView makes
                        // the null check above skip this on later calls.
                        videoBroadcastEndScreenPlugin.promoView = ((ViewStub) ViewFinder2.find(videoBroadcastEndScreenPlugin.container, R.id.video_broadcast_upsell_stub)).inflate();
                        TextView textView = (TextView) videoBroadcastEndScreenPlugin.promoView.findViewById(R.id.video_broadcast_upsell_cta);
                        TextView textView2 = (TextView) videoBroadcastEndScreenPlugin.promoView.findViewById(R.id.video_broadcast_upsell_promo_text);
                        FrameLayout frameLayout = (FrameLayout) videoBroadcastEndScreenPlugin.promoView.findViewById(R.id.video_broadcast_upsell_cta_frame);
                        // Both upsell texts come from experiment config strings, not from
                        // resources.
                        textView.setText(((ExperimentConfig3) ((AdBreakFeatures) ServiceLocator.getService(7, 25704, videoBroadcastEndScreenPlugin.injector)).config).getString(847517308748200L));
                        textView2.setText(((ExperimentConfig3) ((AdBreakFeatures) ServiceLocator.getService(7, 25704, videoBroadcastEndScreenPlugin.injector)).config).getString(847517308682663L));
                        // With the overlay flag on, the call-to-action text gets zero margins and
                        // full width.
                        if (((ExperimentConfig3) ((AdBreakFeatures) ServiceLocator.getService(7, 25704, videoBroadcastEndScreenPlugin.injector)).config).getBoolean(284567365226595L)) {
                            LinearLayout.LayoutParams marginLayoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                            marginLayoutParams2.setMargins(0, 0, 0, 0);
                            textView.setLayoutParams(marginLayoutParams2);
                        }
                        frameLayout.setOnClickListener(new EndScreenUpsellClickListener(videoBroadcastEndScreenPlugin));
                        // The upsell is only shown in portrait orientation.
                        videoBroadcastEndScreenPlugin.promoView.setVisibility(videoBroadcastEndScreenPlugin.getResources().getConfiguration().orientation == 1 ? View.VISIBLE : View.GONE);
                    }
                }
            } else {
                // Fundraiser end screen
                if (videoBroadcastEndScreenPlugin.donationView == null) {
                    // The stub is inflated only when no donation view exists yet; the view is then
                    // found by id, which works on the first and on later calls.
                    videoBroadcastEndScreenPlugin.donationStub.inflate();
                }
                videoBroadcastEndScreenPlugin.donationView = (VideoBroadcastEndscreenDonationView) ViewFinder2.find(videoBroadcastEndScreenPlugin.container, R.id.video_broadcast_endscreen_donation_view);
                // Passes the reinterpreted donation model, the stored tag and storyActor, so
                // setDonationInfo must have supplied the model before this point.
                videoBroadcastEndScreenPlugin.donationView.setupDonationViewContentsAtEndScreen(videoBroadcastEndScreenPlugin.donationModel.reinterpret(GSTModelShape1S0000000.class, 0), videoBroadcastEndScreenPlugin.donationTag, videoBroadcastEndScreenPlugin.storyActor);
                videoBroadcastEndScreenPlugin.donationView.setVisibility(View.VISIBLE);
                // The fundraiser panel replaces the creator block, so avatar, name and detail text
                // are hidden.
                videoBroadcastEndScreenPlugin.avatarView.setVisibility(View.GONE);
                videoBroadcastEndScreenPlugin.nameText.setVisibility(View.GONE);
                TextView textView3 = videoBroadcastEndScreenPlugin.detailText;
                if (textView3 != null) {
                    textView3.setVisibility(View.GONE);
                }
                videoBroadcastEndScreenPlugin.titleText.setVisibility(View.VISIBLE);
                videoBroadcastEndScreenPlugin.subtitleText.setVisibility(View.VISIBLE);
                // Title and subtitle use the live resources when isLive is set and the non-live
                // ones otherwise, with no details or ended check here.
                videoBroadcastEndScreenPlugin.titleText.setText(videoBroadcastEndScreenPlugin.isLive ? 2131821831 : 2131832445);
                videoBroadcastEndScreenPlugin.subtitleText.setText(videoBroadcastEndScreenPlugin.isLive ? 2131821833 : 2131832449);
                ((MonetizationLoader) ServiceLocator.getService(3, 25223, videoBroadcastEndScreenPlugin.injector)).logEndScreen(videoBroadcastEndScreenPlugin, videoBroadcastEndScreenPlugin.videoId);
            }
            ImmutableList immutableList = videoBroadcastEndScreenPlugin.mActionItems;
            // Share rows are built only when the list is non-empty and its first item is non-null.
            if (immutableList != null && !immutableList.isEmpty() && videoBroadcastEndScreenPlugin.mActionItems.get(0) != null) {
                // A ViewStub loses its parent once inflated, so a non-null parent means the list
                // has not been inflated yet.
                if (videoBroadcastEndScreenPlugin.listStub.getParent() != null) {
                    videoBroadcastEndScreenPlugin.listStub.inflate();
                }
                LinearLayout linearLayout = (LinearLayout) ViewFinder2.find(videoBroadcastEndScreenPlugin.container, R.id.video_broadcast_endscreen_share_list);
                // A list inflated by an earlier end screen still holds that screen's rows.
                linearLayout.removeAllViews();
                Iterator it = videoBroadcastEndScreenPlugin.mActionItems.iterator();
                while (it.hasNext()) {
                    GQLTypeModelWTreeShape1S0000000 next = (GQLTypeModelWTreeShape1S0000000) it.next();
                    // Each item's text field at index 257 becomes one row, and items without that
                    // text get no row.
                    GraphQLTextWithEntities text = next.getTextWithEntities(257);
                    if (text != null) {
                        // Inflated without attaching to the parent and then added explicitly, so
                        // the row keeps the list's layout params.
                        TextView textView4 = (TextView) LayoutInflater.from(videoBroadcastEndScreenPlugin.getContext()).inflate(2132216145, linearLayout, false);
                        textView4.setText(text.getText());
                        // Each row gets its own listener holding the item it was built from.
                        textView4.setOnClickListener(new ShareClickListener(videoBroadcastEndScreenPlugin, next));
                        linearLayout.addView(textView4);
                    }
                }
            }
            // Refreshes media and owner from the player's current params, so the follow section
            // and trivia log below use the playing video's data.
            RichVideoPlayer richVideoPlayer2 = videoBroadcastEndScreenPlugin.richVideoPlayer;
            if (richVideoPlayer2 != null) {
                videoBroadcastEndScreenPlugin.media = FeedUnitExtractor.getMedia(richVideoPlayer2.getRichVideoPlayerParams());
                if (videoBroadcastEndScreenPlugin.media != null) {
                    videoBroadcastEndScreenPlugin.actor = videoBroadcastEndScreenPlugin.media.getOwner();
                }
            }
            // Runs again with the refreshed actor, overriding whatever the earlier call set.
            videoBroadcastEndScreenPlugin.updateLithoSection();
            // The container is shown only after all of the parts above are filled.
            videoBroadcastEndScreenPlugin.container.setVisibility(View.VISIBLE);
            GraphQLMedia graphQLMedia = videoBroadcastEndScreenPlugin.media;
            // A trivia user-action event is logged only when the media has broadcast details and
            // the logger samples this call.
            if (graphQLMedia != null && graphQLMedia.getBroadcastDetails() != null) {
                TriviaGameLogger triviaGameLogger = (TriviaGameLogger) ServiceLocator.getService(2, 33211, videoBroadcastEndScreenPlugin.injector);
                String detailId = videoBroadcastEndScreenPlugin.media.getBroadcastDetails().getString(387);
                // The details' type enum name is logged with the detail id read from string index
                // 387.
                String name = videoBroadcastEndScreenPlugin.media.getBroadcastDetails().getTypeEnum().name();
                StructuredLogEvent logEvent = TriviaGameLogger.getUserActionLogger(triviaGameLogger);
                if (logEvent.isSampled()) {
                    USLEBaseShape event = logEvent.setString("vpv", 134);
                    event.setString(detailId, 175);
                    event.setString(name, 313);
                    event.setString("video_endscreen", 139);
                    event.setLong(triviaGameLogger.mSessionHelper.getSessionId(), 97);
                    event.log();
                }
            }
            // Chained video recommendations with an autoplay countdown
            if (((ExperimentConfig3) ((AdBreakFeatures) ServiceLocator.getService(7, 25704, videoBroadcastEndScreenPlugin.injector)).config).getBoolean(284567365226595L)) {
                ((FunnelLogger) ServiceLocator.getService(0, 49375, ((EndscreenEventLogger) ServiceLocator.getService(12, 33093, videoBroadcastEndScreenPlugin.injector)).injector)).startFunnel(EndscreenEventLogger.EVENT_TYPE);
                ((EndscreenEventLogger) ServiceLocator.getService(12, 33093, videoBroadcastEndScreenPlugin.injector)).logEvent("SHOW_ENDSCREEN", videoBroadcastEndScreenPlugin.videoId, null);
                // The chaining controller is a service that keeps its view, so the stub is
                // inflated only when the controller has none yet.
                if (!((EndscreenChainingController) ServiceLocator.getService(11, 33092, videoBroadcastEndScreenPlugin.injector)).hasView()) {
                    ViewStub chainingStub = (ViewStub) ViewFinder2.find(videoBroadcastEndScreenPlugin.container, R.id.chaining_endscreen_stub);
                    ((EndscreenChainingController) ServiceLocator.getService(11, 33092, videoBroadcastEndScreenPlugin.injector)).setView((ConstraintLayout) chainingStub.inflate());
                }
                EndscreenChainingController endscreenChainingController = (EndscreenChainingController) ServiceLocator.getService(11, 33092, videoBroadcastEndScreenPlugin.injector);
                // Set before the countdown or fetch below so both refer to this video, with
                // chainingStarted cleared for the new round.
                endscreenChainingController.currentVideoId = videoBroadcastEndScreenPlugin.videoId;
                endscreenChainingController.chainingStarted = false;
                ConstraintLayout chainingLayout = (ConstraintLayout) endscreenChainingController.view;
                if (chainingLayout != null) {
                    CountdownRing countdownRing = endscreenChainingController.countdownRing;
                    if (countdownRing != null) {
                        // The countdown runs for 5000 ms, five seconds, and its end is handled by
                        // CountdownFinishedListener on the controller.
                        countdownRing.setCountdownDurationMillis(5000L);
                        countdownRing.setCountdownRingContainerListener(new CountdownFinishedListener(endscreenChainingController));
                    }
                    ChainingButton chainingButton = (ChainingButton) chainingLayout.findViewById(2131304934);
                    // The chaining button only gets a countdown listener when a countdown ring
                    // exists.
                    if (chainingButton != null && endscreenChainingController.countdownRing != null) {
                        chainingButton.setOnClickListener(new CountdownClickListener(endscreenChainingController));
                    }
                    DraweeImageView thumbnailImage = endscreenChainingController.thumbnailImage;
                    if (thumbnailImage != null) {
                        // The thumbnail, its overlay, the title and the owner each report their
                        // own click action name to the controller.
                        thumbnailImage.setOnClickListener(new ActionClickListener(endscreenChainingController, "USER_CLICK_VIDEO_THUMBNAIL"));
                    }
                    ThumbnailOverlayView thumbnailOverlay = endscreenChainingController.thumbnailOverlay;
                    if (thumbnailOverlay != null) {
                        thumbnailOverlay.setOnClickListener(new ActionClickListener(endscreenChainingController, "USER_CLICK_VIDEO_THUMBNAIL"));
                    }
                    FbTextView titleView = endscreenChainingController.titleView;
                    if (titleView != null) {
                        titleView.setOnClickListener(new ActionClickListener(endscreenChainingController, "USER_CLICK_VIDEO_TITLE"));
                    }
                    FbTextView ownerView = endscreenChainingController.ownerView;
                    if (ownerView != null) {
                        ownerView.setOnClickListener(new ActionClickListener(endscreenChainingController, "USER_CLICK_VIDEO_OWNER"));
                    }
                }
                // Without a countdown ring, neither the countdown nor a fetch starts.
                if (endscreenChainingController.countdownRing != null) {
                    // When a chained video is already known, AUTO_START_COUNTDOWN is logged with
                    // the current and chained ids and the countdown starts at once.
                    if (endscreenChainingController.chainedVideoModel != null) {
                        ((EndscreenEventLogger) ServiceLocator.getService(2, 33093, endscreenChainingController.injector)).logEvent("AUTO_START_COUNTDOWN", endscreenChainingController.currentVideoId, EndscreenChainingController.getChainedVideoId(endscreenChainingController));
                        endscreenChainingController.countdownRing.startCountdown();
                    } else {
                        // No chained video yet: fetch one for the current video
                        ChainingState chainingState = (ChainingState) ServiceLocator.getService(0, 33094, endscreenChainingController.injector);
                        // The state keeps the story id and a holder pointing back at the
                        // controller, so the fetch result can reach the controller.
                        String currentVideoId = endscreenChainingController.currentVideoId;
                        ControllerHolder3 chainedVideoListener = new ControllerHolder3(endscreenChainingController);
                        chainingState.storyId = currentVideoId;
                        chainingState.controllerHolder = chainedVideoListener;
                        // The query carries fixed integer parameters and a video image width of
                        // 128.
                        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(364);
                        query.setIntParam(1, 15);
                        query.setIntParam(24, 85);
                        query.setParam("video_image_width", 128);
                        String queryVideoId = chainingState.storyId;
                        // The video id parameter is set only when there is a story id.
                        if (queryVideoId != null) {
                            query.setStringParam(queryVideoId, 127);
                        }
                        // The future is kept on the state, and its result goes to
                        // ChainFetchHandler on an executor from the service locator, so this
                        // method never starts the countdown for a fetched video itself.
                        FutureCallbacks.addCallback(chainingState.fetchFuture = ((GraphServiceClient) ServiceLocator.getService(0, 27315, chainingState.injector)).execute(GraphQLRequest.create(query)), new ChainFetchHandler(chainingState), (ExecutorService) ServiceLocator.getService(1, 33958, chainingState.injector));
                    }
                }
                // The chaining container is shown right away, even while a fetch is still pending.
                ViewFinder2.find(videoBroadcastEndScreenPlugin.container, R.id.video_broadcast_endscreen_chaining_container).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the creator follow section either as a Litho component or as a VideoInfoView, chosen
     * by a gatekeeper, and hides both for an active fundraiser.
     */
    private void updateLithoSection() {
        GraphQLActor graphQLActor;
        if (this.donationModel == null || !this.donationModel.getBooleanValue(14)) {
            GraphQLMedia graphQLMedia = this.media;
            // Needs media, an owner and an owner with messenger enabled; otherwise it returns
            // without changing either view's visibility.
            if (graphQLMedia != null && (graphQLActor = this.actor) != null && graphQLActor.isMessengerEnabled()) {
                boolean z = ((GatekeeperStore) ServiceLocator.getService(4, 41425, this.injector)).isEnabled(284094906764551L);
                if (z) {
                    // The component is built from the LithoView's context and copies the current
                    // component's global key as its key.
                    ComponentContext renderContext = this.lithoView.A0K;
                    VideoHomeFollowVideosComponent videoHomeFollowVideosComponent = new VideoHomeFollowVideosComponent(renderContext.androidContext);
                    Component component = renderContext.currentComponent;
                    if (component != null) {
                        ((Component) videoHomeFollowVideosComponent).key = component.globalKey;
                    }
                    // The actor's isRestricted value seeds initialFollowed, the media id and
                    // username fill the other fields, and initialSubscribed is only set for
                    // private actors.
                    videoHomeFollowVideosComponent.initialFollowed = this.actor.isRestricted();
                    videoHomeFollowVideosComponent.feedSurface = this.media.getId();
                    videoHomeFollowVideosComponent.channelId = this.actor.getUsername();
                    // Private actors get mode VALUE_2 and all others VALUE_0.
                    videoHomeFollowVideosComponent.mode = this.actor.isPrivate() ? Integers.VALUE_2 : Integers.VALUE_0;
                    if (this.actor.isPrivate()) {
                        videoHomeFollowVideosComponent.initialSubscribed = this.actor.isBlocked();
                    }
                    // Renders the component on the LithoView asynchronously.
                    this.lithoView.setComponentAsync(videoHomeFollowVideosComponent);
                } else {
                    // Without the gatekeeper the same actor data goes to VideoInfoView with
                    // literal "UNKNOWN" strings in the other slots, and bindDetail runs only for
                    // private actors.
                    this.infoView.bindInfo(this.actor.isRestricted(), this.actor.getUsername(), "UNKNOWN", "UNKNOWN", this.media.getId(), false, false);
                    if (this.actor.isPrivate()) {
                        this.infoView.bindDetail(this.actor.isBlocked(), "UNKNOWN", "UNKNOWN");
                    }
                }
                // Exactly one of the two views is left visible, matching the gatekeeper result.
                this.infoView.setVisibility(z ? View.GONE : View.VISIBLE);
                this.lithoView.setVisibility(!z ? View.GONE : View.VISIBLE);
                return;
            }
            return;
        }
        this.infoView.setVisibility(View.GONE);
        this.lithoView.setVisibility(View.GONE);
    }

    /**
     * Stores the fundraiser data for showEndScreen and, when the fundraiser is active and its view
     * already exists, updates which parts of that view are shown.
     */
    public final void setDonationInfo(GraphServiceTreeModel donationModel, String donationTag, String videoTitle) {
        this.donationModel = donationModel;
        this.donationTag = donationTag;
        // A null model or one whose boolean at index 14 is false changes no views, though both
        // fields are still stored.
        if (donationModel != null && donationModel.getBooleanValue(14)) {
            VideoBroadcastEndscreenDonationView videoBroadcastEndscreenDonationView = this.donationView;
            if (videoBroadcastEndscreenDonationView != null) {
                String str = this.donationTag;
                FbTextView fbTextView = videoBroadcastEndscreenDonationView.subtitleText;
                // With no tag the subtitle and donate button are shown and the title hidden, while
                // a tag shows the title and hides the other two.
                if (str == null) {
                    fbTextView.setVisibility(View.VISIBLE);
                    videoBroadcastEndscreenDonationView.titleText.setVisibility(View.GONE);
                    videoBroadcastEndscreenDonationView.donateButton.setVisibility(View.VISIBLE);
                    return;
                }
                fbTextView.setVisibility(View.GONE);
                videoBroadcastEndscreenDonationView.titleText.setVisibility(View.VISIBLE);
                videoBroadcastEndscreenDonationView.donateButton.setVisibility(View.GONE);
            }
        }
    }
}
