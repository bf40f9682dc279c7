/*
 * Runs a video-player plugin that overlays a two-option poll. The constructor fetches services,
 * inflates the option stubs into index-aligned view lists and reads experiment flags.
 * onParamsUpdated, or setRichVideoPlayerParams when its flag is on, pulls the poll model from the
 * player params, builds a PollResults into pollState and calls bindPollOptions to lay out either
 * unvoted labels or voted percentages. castVote updates pollState with locally computed
 * percentages, fades the bars with resultsAnimatorSet, pushes the feed attachment and fetches
 * results in the background. onPlay, onPause and onReset drive overlay visibility, nux timing and
 * logging from the shared pollState, pollStickerModel and richVideoPlayerParams fields.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public final class PollStickerView extends BasePlugin {
    /**
     * Container IDs pair by index with the stub IDs below. Both constructor loops add in array
     * order, so element 0 of every option list refers to the first option and element 1 to the
     * second.
     */
    public static final int[] pollOptionContainerIds = {2131304916, 2131304918}; // option container view IDs
    public static final int[] pollOptionIds = {2131304917, 2131304919};          // option view stub IDs

    public static final String LOG_TAG = PollStickerView.class.getName();

    /**
     * Preference key that onPlay passes to the nux controller's markShown on every play.
     */
    public static final PrefKey2 videoAdsPollNuxShownPref =
            (PrefKey2) ((PrefKeyFactory) CacheRoot.root).getKey("video_ads_poll_sticker_nux_shown");

    public AdBreakTracker pollResultsRenderer;

    public AnalyticsLogger4 analyticsLogger;

    public Executor backgroundExecutor;

    public ActionEventBus feedEventBus;

    public PollStickerNuxController pollStickerNuxController;

    public PollStickerInteractionLogger pollStickerInteractionLogger;

    public PollStickerStore pollStickerStore;

    public List optionBackgroundViews;

    public FbTextView pollQuestionView;

    public PollResults pollState;

    public GQLTypeModelWTreeShape1S0000000 pollStickerModel;

    // Option view handling
    public List optionTitleViews;
    public List optionPercentViews;
    public List optionCountViews;
    /**
     * Inflated option roots; PollAnimatorListener walks this list to decide whether all options
     * are at least 80% on screen.
     */
    public List optionViewsGroup;

    /**
     * Read once in the constructor. When true, setRichVideoPlayerParams also rebuilds the model
     * and state and rebinds the options.
     */
    private boolean shouldBindOnParamsSet;
    public final AccelerateDecelerateInterpolator fadeInterpolator = new AccelerateDecelerateInterpolator();
    public View overlayView;

    /**
     * Carries two messages: message 0, sent by onPlay and removed by onPause, and message 1, sent
     * by PollAnimatorListener once results have animated.
     */
    public PollTooltipHandler hideHandler;

    /**
     * PollAnimatorListener sets this to null when the animation ends, so castVote recreates it
     * when needed.
     */
    public AnimatorSet resultsAnimatorSet;
    /**
     * Sum of three dimension resources, computed once in the constructor.
     */
    public float optionsAnimationDimension;

    // divider between poll options
    public BaseLinearLayout pollOptionsDivider;
    public Drawable dividerDrawable;

    public PollStickerConfig videoAdsQuickExperimentHelper;

    public VideoAdsNuxController videoAdsPollNuxController;

    public ErrorReporter7 videoAdsLoggerHelper;

    public RichVideoPlayerParams richVideoPlayerParams;

    public PlayerState2 playbackState;

    private PollControlsOverlapSubscriber playerStateListener;

    public PollStickerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        ServiceLocator injector = ServiceLocator.get(getContext());
        this.videoAdsPollNuxController = VideoAdsNuxController.get(injector);
        this.videoAdsQuickExperimentHelper = PollStickerConfig.get(injector);
        this.pollStickerStore = new PollStickerStore(injector);

        this.backgroundExecutor = ExecutorProvider.getExecutor(injector);
        this.feedEventBus = ActionEventBus.get(injector);
        this.pollResultsRenderer = AdBreakTracker.get(injector);
        this.analyticsLogger = AnalyticsClientModule.A00(injector);
        this.pollStickerNuxController = PollStickerNuxController.get(injector);
        this.videoAdsLoggerHelper = LoggerProvider2.get(injector);
        this.pollStickerInteractionLogger = PollStickerInteractionLogger.get(injector);
        // onPlay compares this stored state with ATTEMPT_TO_PAUSE and PLAYBACK_COMPLETE; the
        // constructor starts it at UNPREPARED.
        this.playbackState = PlayerState2.UNPREPARED;

        ((PluginHost) this).setContentView(2132216137);


        // Initialize the overlay view, optionally scaled by experiment
        this.overlayView = ((PluginHost) this).getViewById(2131304912);
        // The same config double is read three times. A value of 0 or below skips scaling and
        // leaves the overlay at its layout scale.
        if ((float) ((ExperimentConfig3) this.videoAdsQuickExperimentHelper.experimentConfig()).getDouble(1132673072038253L) > 0.0f) {
            this.overlayView.setScaleX((float) ((ExperimentConfig3) this.videoAdsQuickExperimentHelper.experimentConfig()).getDouble(1132673072038253L));
            this.overlayView.setScaleY((float) ((ExperimentConfig3) this.videoAdsQuickExperimentHelper.experimentConfig()).getDouble(1132673072038253L));
        }
        // The overlay stays hidden until a poll model arrives through onParamsUpdated.
        hideOverlay(this);

        this.pollOptionsDivider = (BaseLinearLayout) ((PluginHost) this).getViewById(2131304908);
        this.dividerDrawable = ColorResolver.getDrawable(getContext(), 2132151165);

        this.optionViewsGroup = new ArrayList();
        this.optionTitleViews = new ArrayList();
        this.optionPercentViews = new ArrayList();
        this.optionCountViews = new ArrayList();
        this.optionBackgroundViews = new ArrayList();
        this.pollQuestionView = (FbTextView) ((PluginHost) this).getViewById(2131304910);
        this.pollQuestionView.setTypeface(Typeface.create("roboto-medium", 1));

        this.resultsAnimatorSet = new AnimatorSet();

        // Initialize poll option views
        for (int id : pollOptionIds) {
            // Inflate and retrieve individual view IDs
            View optionView = ((ViewStub) ((PluginHost) this).getViewById(id)).inflate();
            // Each stub is inflated once here. The title, percent and count views found inside it
            // are added in the same iteration, so the four lists stay index-aligned.
            this.optionViewsGroup.add(optionView);

            // Initialize common views
            AutoFitTextView optionTitle = (AutoFitTextView) (Object) optionView.findViewById(2131304906);

            FbTextView optionPercent = (FbTextView) optionView.findViewById(2131304907);
            FbTextView optionCount = (FbTextView) optionView.findViewById(2131304904);

            optionTitle.setTypeface(Typeface.create("roboto-medium", 1));
            optionPercent.setTypeface(Typeface.create("roboto-medium", 1));
            optionCount.setTypeface(Typeface.create("roboto-medium", 1));

            this.optionTitleViews.add(optionTitle);
            this.optionPercentViews.add(optionPercent);
            this.optionCountViews.add(optionCount);
        }

        // Initialize option container views
        for (int id : pollOptionContainerIds) {
            View containerView = ((PluginHost) this).getViewById(id);
            this.optionBackgroundViews.add(containerView);
            // mutate gives each container its own drawable state, so changing one background does
            // not alter others loaded from the same resource.
            containerView.getBackground().mutate();
        }

        this.hideHandler = new PollTooltipHandler(this);
        this.optionsAnimationDimension = getResources().getDimension(2132082710) + getResources().getDimension(2132082761) + getResources().getDimension(2132082736);
        ((RichVideoPlayerPlugin) this).subscribeEvents(new PlayerEventListener2(this));
        this.shouldBindOnParamsSet = ((ExperimentConfig3) this.videoAdsQuickExperimentHelper.experimentConfig()).getBoolean(288248140603357L);
    }

    /**
     * The view must sit in a LinearLayout, otherwise the cast throws ClassCastException. Setting
     * the params back is what makes the layout re-measure with the new weight.
     */
    public static void setViewWeight(View view, float f) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.weight = f;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Does nothing when the overlay is missing or not VISIBLE. Otherwise it sets GONE.
     */
    public static void hideOverlay(PollStickerView pollStickerView) {
        View overlayView = pollStickerView.overlayView;
        if (overlayView == null || overlayView.getVisibility() != View.VISIBLE) {
            return;
        }
        pollStickerView.overlayView.setVisibility(View.GONE);
    }

    /**
     * Mirror of hideOverlay: a no-op when the overlay is missing or already VISIBLE, so callers
     * may invoke it repeatedly.
     */
    public static void showOverlay(PollStickerView pollStickerView) {
        View overlayView = pollStickerView.overlayView;
        if (overlayView == null || overlayView.getVisibility() == View.VISIBLE) {
            return;
        }
        pollStickerView.overlayView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns at once without a poll state. The two-option block only adjusts margins; the loop
     * after it styles every option, and the tail tints the divider and updates the nux controller.
     */
    public static void bindPollOptions(PollStickerView pollStickerView) {
        if (pollStickerView.pollState == null) {
            return;
        }
        // Colour values in PollResults are stored without a leading '#', so each one is prefixed
        // with this before Color.parseColor.
        String str = "#";
        if (pollStickerView.pollState != null && pollStickerView.pollState.options.size() == 2) {

            PollOptionView optionView1 = (PollOptionView) pollStickerView.pollState.options.get(0);
            PollOptionView optionView2 = (PollOptionView) pollStickerView.pollState.options.get(1);

            int length1 = TextLengthUtil.getLength(optionView1.label);
            int length2 = TextLengthUtil.getLength(optionView2.label);

            // Before a vote, when the label lengths differ and the shorter one is at most 5, the
            // bar of the shorter label gets one margin. Example: lengths 3 and 10 select
            // optionView1 and give it a left margin; lengths 10 and 3 keep the second option and
            // give it a right margin. Equal lengths, or both longer than 5, leave margins
            // untouched.
            if (!pollStickerView.pollState.hasVoted && length1 != length2) {
                int min = Math.min(length1, length2);

                if (min <= 5) {
                    if (length1 <= length2) {
                        optionView2 = optionView1;
                    }

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) optionView2.barView.getLayoutParams();
                    int dimensionPixelSize = (int) pollStickerView.getResources().getDimension(2132082688);

                    layoutParams.setMargins(length1 > length2 ? 0 : dimensionPixelSize, 0, length1 > length2 ? dimensionPixelSize : 0, 0);
                    optionView2.barView.setLayoutParams(layoutParams);
                }
            }
        }

        for (int i = 0; i < pollStickerView.pollState.options.size(); i++) {
            PollOptionView pollOptionView = (PollOptionView) pollStickerView.pollState.options.get(i);
            // Tracking node 256 is the same value getPluginTrackingNode returns.
            ViewLoggingHelper.setTrackingNode(pollOptionView.barView, 256);

            // Each bind gives every bar a new listener tied to the current pollState and this
            // option's index, replacing any listener from an earlier bind.
            pollOptionView.barView.setOnClickListener(new PollItemClickListener(
                    pollStickerView,
                    pollStickerView.pollState,
                    pollOptionView.index
            ));

            // Unvoted layout: counts are hidden, labels are shown, and both bars split evenly at
            // weight 50 each.
            if (!pollStickerView.pollState.hasVoted) {
                pollOptionView.percentText.setVisibility(View.GONE);
                pollOptionView.votesText.setVisibility(View.GONE);
                TitleTextView autoFitTextView = pollOptionView.labelView;

                boolean hasText = pollStickerView.pollState != null && pollStickerView.pollState.text != null;
                int textColor = hasText
                        ? Color.parseColor(StringUtil2.concat(str, pollStickerView.pollState.text))
                        : ColorResolver.getColor(pollStickerView.getContext(), 2131100687);

                autoFitTextView.setTextColor(textColor);
                pollOptionView.labelView.setVisibility(View.VISIBLE);

                // Update text size based on option view text size
                float textSize;
                // Ordinals 2 and 4 each choose their own dimension; every other ordinal falls back
                // to the default size.
                switch (pollOptionView.textSize.ordinal()) {
                    case 2:
                        textSize = pollStickerView.getResources().getDimension(2132082689);
                        break;
                    case 4:
                        textSize = pollStickerView.getResources().getDimension(2132082745);
                        break;
                    default:
                        textSize = pollStickerView.getResources().getDimension(2132082719);
                        break;
                }
                pollOptionView.labelView.setTextSize(textSize);

                setViewWeight(pollOptionView.barView, 50.0f);
                setViewWeight(pollOptionView.secondaryBarView, 50.0f);

                boolean hasImageUrl = pollStickerView.pollState != null && pollStickerView.pollState.imageUrl != null;
                int barColor = hasImageUrl
                        ? Color.parseColor(StringUtil2.concat(str, pollStickerView.pollState.imageUrl))
                        : ColorResolver.getColor(pollStickerView.getContext(), 2131099718);

                ViewTintHelper.setTint(pollOptionView.secondaryBarView, barColor);

            } else {
                // Voted layout: the label is hidden, and the counts and bars take the option's
                // computed percentages.
                pollOptionView.labelView.setVisibility(View.GONE);

                int[] colors = new int[]{
                        ColorResolver.getColor(pollStickerView.getContext(), 2131099846),
                        Color.parseColor(StringUtil2.concat(str, pollStickerView.pollState.hexColor))
                };

                // The text takes the parsed hexColor (index 1) for an unselected option above 10%
                // or a selected one at 10% or below, and the resource colour (index 0) otherwise.
                // Example: selected at 70% gives index 0, unselected at 30% gives index 1, and
                // selected at 8% gives index 1.
                boolean isSelectedAbove10 = pollOptionView.percent > 10 && !pollOptionView.isSelected;
                boolean isSelectedBelow10 = pollOptionView.percent <= 10 && pollOptionView.isSelected;

                int votesTextColor = colors[(isSelectedAbove10 || isSelectedBelow10) ? 1 : 0];
                pollOptionView.votesText.setTextColor(votesTextColor);
                // An option at 0 percent hides its count, its percent text and its secondary bar.
                pollOptionView.votesText.setVisibility(pollOptionView.percent == 0 ? View.GONE : View.VISIBLE);

                pollOptionView.percentText.setText(pollOptionView.voteLabel);
                pollOptionView.percentText.setTextColor(votesTextColor);
                pollOptionView.percentText.setVisibility(pollOptionView.percent == 0 ? View.GONE : View.VISIBLE);

                // Options between 1 and 10 percent get an outer margin: the first option on its
                // left, the second on its right.
                if (pollOptionView.percent <= 10 && pollOptionView.percent > 0) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pollOptionView.barView.getLayoutParams();
                    int margin = (int) pollStickerView.getResources().getDimension(2132082706);

                    layoutParams.setMargins(i == 0 ? margin : 0, 0, i == 1 ? margin : 0, 0);
                    pollOptionView.barView.setLayoutParams(layoutParams);
                }

                // barView weight comes from barPercent and secondaryBarView from percent; castVote
                // sets rawPercent and then calls PollOptionView.updateBarPercents for each option.
                setViewWeight(pollOptionView.barView, pollOptionView.barPercent);
                setViewWeight(pollOptionView.secondaryBarView, pollOptionView.percent);
                applyOptionColor(pollStickerView, pollOptionView);

                pollOptionView.secondaryBarView.setVisibility(pollOptionView.percent == 0 ? View.GONE : View.VISIBLE);
            }
        }

        // In SRC mode the filter replaces the divider's colour outright. Without a thumbnailUrl
        // the divider keeps whatever drawable it had before.
        if (pollStickerView.pollState.thumbnailUrl != null) {
            pollStickerView.dividerDrawable.setColorFilter(Color.parseColor(StringUtil2.concat(str, pollStickerView.pollState.thumbnailUrl)), PorterDuff.Mode.SRC);
            pollStickerView.pollOptionsDivider.setDividerDrawable(pollStickerView.dividerDrawable);
        }

        LinearLayout pollLayout = (LinearLayout) ((PollOptionView) pollStickerView.pollState.options.get(0)).secondaryBarView.getParent();
        // 2 is LinearLayout.SHOW_DIVIDER_MIDDLE and 0 is SHOW_DIVIDER_NONE, so the divider shows
        // only before a vote. The parent of option 0's secondary bar must be the LinearLayout
        // holding the bars.
        pollLayout.setShowDividers(!pollStickerView.pollState.hasVoted ? 2 : 0);
        pollStickerView.pollStickerNuxController.update(getPollStickerId(pollStickerView), pollStickerView.pollState.hasVoted);
    }

    public static void castVote(PollStickerView pollStickerView, int i) {
        // An index with no option in the model makes the whole method a no-op.
        GQLTypeModelWTreeShape1S0000000 option = PollStickerConfig.getOption(pollStickerView.pollStickerModel, i);

        if (option != null) {
            PollResults pollResults = pollStickerView.pollState;
            pollResults.hasVoted = true;
            // voteCount holds the chosen option index, not a tally. It decides isSelected below
            // and is logged as poll_item_index.
            pollResults.voteCount = i;
            PollStickerView owner = pollResults.owner;

            int[] percents = new int[2];
            // One is added to the fetched total to count this vote. Option 0 gets a truncated
            // share, and option 1 takes the remainder so the two sum to 100. Example: counts 3 and
            // 6 with a vote for option 0 give a total of 10, so option 0 gets (3+1)*100/10 = 40
            // and option 1 gets 100-40 = 60.
            int totalVotes = PollStickerConfig.getTotalVotes(owner.videoAdsQuickExperimentHelper, owner.richVideoPlayerParams, owner.pollStickerModel) + 1;
            int remainingPercent = 100;
            for (int optionIndex = 0; optionIndex < 2; optionIndex++) {
                // The last option takes whatever remains so the percentages add up to 100
                int voteCount = optionIndex == 1 ? remainingPercent : (int) (((PollStickerConfig.getVoteCount(owner.videoAdsQuickExperimentHelper, owner.richVideoPlayerParams, owner.pollStickerModel, optionIndex) + (optionIndex == i ? 1 : 0)) * 100.0f) / totalVotes);
                remainingPercent -= voteCount;
                percents[optionIndex] = voteCount;
            }

            for (int optionIndex = 0; optionIndex < pollResults.options.size(); optionIndex++) {
                PollOptionView pollOptionView = (PollOptionView) pollResults.options.get(optionIndex);

                String voteLabel = StringUtil2.concat(String.valueOf(percents[optionIndex]), "%");
                boolean isSelected = optionIndex == pollResults.voteCount;

                pollOptionView.voteLabel = voteLabel;
                pollOptionView.isSelected = isSelected;
                pollOptionView.rawPercent = percents[optionIndex];
                PollOptionView.updateBarPercents(pollOptionView);
            }

            if (pollStickerView.pollState != null) {
                if (pollStickerView.resultsAnimatorSet == null) {
                    pollStickerView.resultsAnimatorSet = new AnimatorSet();
                }

                // Listeners are removed before cancel because cancelling an AnimatorSet calls
                // onAnimationEnd on its listeners. Otherwise the previous run's end handling would
                // fire for an animation that never finished.
                pollStickerView.resultsAnimatorSet.removeAllListeners();
                pollStickerView.resultsAnimatorSet.cancel();

                ArrayList<Animator> animatorList = new ArrayList<>();
                for (PollOptionView resultOption : (List<PollOptionView>) pollStickerView.pollState.options) {
                    // Every option's bar fades from full opacity to transparent over 150 ms, all
                    // at the same time.
                    animatorList.add(ObjectAnimator.ofFloat(resultOption.barView, "alpha", new float[]{1.0f, 0.0f}).setDuration(150));
                }

                pollStickerView.resultsAnimatorSet.playTogether(animatorList);
                pollStickerView.resultsAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                pollStickerView.resultsAnimatorSet.addListener(new PollResultsAnimationStarter(pollStickerView));
                pollStickerView.resultsAnimatorSet.start();
            }


            // The store returns the feed attachment for the chosen option; a null attachment skips
            // both the host notification and the event-bus post.
            FeedProps attachment = pollStickerView.pollStickerStore.getAttachment(FeedUnitExtractor.extract(pollStickerView.richVideoPlayerParams), pollStickerView.pollStickerModel, i);
            if (attachment != null) {
                // The host is notified only when the environment implements WeakHostCallback, and
                // the event-bus post is gated separately by a config flag.
                if (((BasePlugin) pollStickerView).environment != null && (((BasePlugin) pollStickerView).environment instanceof WeakHostCallback)) {
                    ((WeakHostCallback) ((BasePlugin) pollStickerView).environment).notifyUnit(attachment);
                }
                if (((ExperimentConfig3) pollStickerView.videoAdsQuickExperimentHelper.experimentConfig()).getBoolean(2306131257355476964L)) {
                    ((EventBus2) pollStickerView.feedEventBus).post(new FeedUnitUpdateEvent((FeedUnit) attachment.feedUnit));
                }
            }

            // The fetch passes the chosen option's AJK(387) value alongside the sticker and video
            // IDs; PollVoteCallback runs on backgroundExecutor when the future completes.
            FutureCallbacks.addCallback(
                    pollStickerView.pollStickerStore.fetchPollResults(
                            pollStickerView.pollStickerModel,
                            option.AJK(387),
                            getPollStickerId(pollStickerView),
                            getVideoId(pollStickerView),
                            pollStickerView.getTracking(),
                            false
                    ),
                    new PollVoteCallback(pollStickerView),
                    pollStickerView.backgroundExecutor
            );
        }
    }

    /**
     * Selected options are tinted with the pollState text colour and others with the imageUrl
     * colour. Each falls back to a resource colour when pollState or the value is null, matching
     * the unvoted branch of bindPollOptions.
     */
    public static void applyOptionColor(PollStickerView pollStickerView, PollOptionView pollOptionView) {
        if (pollOptionView.isSelected) {
            PollResults pollResults = pollStickerView.pollState;
            if (pollResults != null && pollResults.text != null) {
                View view = pollOptionView.secondaryBarView;
                String color = StringUtil2.concat("#", pollResults.text);
                ViewTintHelper.setTint(view, Color.parseColor(color));

            } else {
                ViewTintHelper.setTint(pollOptionView.secondaryBarView, ColorResolver.getColor(pollStickerView.getContext(), 2131100687));
            }

        } else {
            PollResults pollResults2 = pollStickerView.pollState;
            if (pollResults2 != null && pollResults2.imageUrl != null) {
                View view2 = pollOptionView.secondaryBarView;
                String imageUrl = StringUtil2.concat("#", pollResults2.imageUrl);
                ViewTintHelper.setTint(view2, Color.parseColor(imageUrl));

            } else {
                ViewTintHelper.setTint(pollOptionView.secondaryBarView, ColorResolver.getColor(pollStickerView.getContext(), 2131099718));
            }
        }
    }

    public static void logPollEvent(PollStickerView pollStickerView, Integer eventKey) {
        FeedProps extract = FeedUnitExtractor.extract(pollStickerView.richVideoPlayerParams);
        pollStickerView.pollResultsRenderer.trackEvent(false, eventKey, ((RichVideoPlayerPlugin) pollStickerView).playbackController, extract);
    }

    public static String getAdId(PollStickerView pollStickerView) {
        // Returns the ad model's AJK(23) value, or null when the params carry no ad model.
        GQLTypeModelWTreeShape1S0000000 adModel = PollStickerConfig.getAdModel(pollStickerView.richVideoPlayerParams);

        if (adModel != null) {
            return adModel.AJK(23);
        } else {
            return null;
        }
    }

    public static String getPollStickerId(PollStickerView pollStickerView) {
        GQLTypeModelWTreeShape1S0000000 model = pollStickerView.pollStickerModel;
        if (model == null) {
            return null;
        }
        return model.AJK(387);
    }

    /**
     * Builds the same tracking array that PollAnimatorListener attaches to its analytics event.
     */
    private ArrayNode getTracking() {
        return ArrayNodeFactory.create(FeedUnitExtractor.extract(this.richVideoPlayerParams));
    }

    public static String getVideoId(PollStickerView pollStickerView) {
        RichVideoPlayerParams richVideoPlayerParams = pollStickerView.richVideoPlayerParams;
        if (richVideoPlayerParams == null) {
            return null;
        }
        return richVideoPlayerParams.getVideoId();
    }

    public final void onPause() {
        PollResults pollResults = this.pollState;
        // An unvoted poll hides on pause, while a voted one keeps its results visible. Any pending
        // message 0 from onPlay is then dropped.
        if (pollResults == null || !pollResults.hasVoted) {
            hideOverlay(this);
        }
        this.hideHandler.removeMessages(0);

        // Cancels ongoing animation
        this.overlayView.clearAnimation();

        if (this.pollState != null && ((ExperimentConfig3) this.videoAdsQuickExperimentHelper.experimentConfig()).getBoolean(288248140799968L)) {
            // Get current playback position with error handling
            PlaybackStatus currentStatus = super.playbackController;
            // Stays -1 when there is no controller or when reading the position throws
            // NullPointerException, so the threshold checks below then compare against -1.
            int currentPosition = -1;
            if (currentStatus != null) {
                try {
                    currentPosition = (int) currentStatus.getCurrentPositionMs();
                } catch (NullPointerException e) {
                }
            }

            // Pick the event type from the vote state and the configured position thresholds
            Integer pollEventType = null;
            // The first matching branch wins. A voted poll at or past the first threshold gives
            // VOTED. An unvoted poll between the first and second thresholds gives PROMPT. An
            // unvoted poll at or past the third gives EXPIRED. Anything else logs nothing.
            if (this.pollState.hasVoted &&
                    currentPosition >= (int) ((ExperimentConfig3) this.videoAdsQuickExperimentHelper.experimentConfig()).getLong(569723119405394L)) {
                pollEventType = MediaItemType.VOTED;
            } else if (!this.pollState.hasVoted &&
                    currentPosition >= (int) ((ExperimentConfig3) this.videoAdsQuickExperimentHelper.experimentConfig()).getLong(569723119405394L) &&
                    currentPosition < (int) ((ExperimentConfig3) this.videoAdsQuickExperimentHelper.experimentConfig()).getLong(569723119339857L)) {
                pollEventType = MediaItemType.PROMPT;
            } else if (!this.pollState.hasVoted &&
                    currentPosition >= (int) ((ExperimentConfig3) this.videoAdsQuickExperimentHelper.experimentConfig()).getLong(569723119470931L)) {
                pollEventType = MediaItemType.EXPIRED;
            }

            if (pollEventType != null) {
                ContextDataCollector dataCollector = new ContextDataCollector(new HashMap<>());

                // Log event based on type
                PollStickerInteractionLogger interactionLogger = this.pollStickerInteractionLogger;
                PollStickerConfig experimentHelper = this.videoAdsQuickExperimentHelper;
                String eventName;
                // The Integer is unboxed and matched against 0, 1 and 2, each reading an event
                // name from config; any other value logs an empty name.
                switch (pollEventType) {
                    case 0:
                        eventName = ((ExperimentConfig3) experimentHelper.experimentConfig()).getString(851198095983459L);
                        break;
                    case 1:
                        eventName = ((ExperimentConfig3) experimentHelper.experimentConfig()).getString(851198095917922L);
                        break;
                    case 2:
                        eventName = ((ExperimentConfig3) experimentHelper.experimentConfig()).getString(851198095852385L);
                        break;
                    default:
                        eventName = "";
                        break;
                }
                interactionLogger.logInteraction(eventName, dataCollector, this.getContext());
            }
        }
    }

    public final void onPlay() {
        PollResults pollResults;
        // Without a model or a state there is nothing to show, so play leaves the overlay
        // untouched.
        if (this.pollStickerModel == null || (pollResults = this.pollState) == null) {
            return;
        }

        // When enabled, each play rebuilds pollState from the model and rebinds the options before
        // visibility is decided.
        if (((ExperimentConfig3) this.videoAdsQuickExperimentHelper.experimentConfig()).getBoolean(288248143028202L)) {
            this.pollState = new PollResults(this, this.pollStickerModel);
            bindPollOptions(this);
        }


        PlayerState2 playerState = this.playbackState;
        boolean isPlayerExpired = false;
        // The player counts as expired only when the stored state is ATTEMPT_TO_PAUSE, a player is
        // attached, and that player's state ordinal is 1 or 5. That case or PLAYBACK_COMPLETE
        // hides the overlay; any other state shows it.
        if (playerState != PlayerState2.ATTEMPT_TO_PAUSE || this.richVideoPlayer == null) {
            isPlayerExpired = false;
        } else {
            switch (this.richVideoPlayer.getPlayerState().ordinal()) {
                case 1:
                case 5:
                    isPlayerExpired = true;
                    break;
            }
        }

        if (isPlayerExpired || playerState == PlayerState2.PLAYBACK_COMPLETE) {
            hideOverlay(this);
        } else {
            showOverlay(this);
        }

        this.videoAdsPollNuxController.markShown(videoAdsPollNuxShownPref);
        // The nux delay is refreshed from config on every play, before shouldShow decides whether
        // to schedule message 0.
        this.videoAdsPollNuxController.delayMs = (int) ((ExperimentConfig3) this.videoAdsQuickExperimentHelper.experimentConfig()).getLong(569723117570374L);

        if (((ExperimentConfig3) this.videoAdsQuickExperimentHelper.experimentConfig()).getBoolean(288248142110694L) && this.videoAdsPollNuxController.shouldShow()) {
            // This is the message onPause removes, so pausing before the delay elapses cancels it.
            this.hideHandler.sendEmptyMessageDelayed(0, (int) ((ExperimentConfig3) this.videoAdsQuickExperimentHelper.experimentConfig()).getLong(569723118750031L));
        }
        this.pollStickerNuxController.update(getPollStickerId(this), this.pollState.hasVoted);
    }

    @Override
    public final void onReset() {
        super.onReset();

        // The poll is cleared so a later onPlay returns early until onParamsUpdated supplies a new
        // model.
        hideOverlay(this);
        this.overlayView.clearAnimation();
        this.richVideoPlayerParams = null;
        this.pollStickerModel = null;
        this.pollState = null;

        // The overlap listener is unsubscribed and dropped here, so onParamsUpdated creates a
        // fresh one next time.
        if (this.playerStateListener != null) {
            ((RichVideoPlayerPlugin) this).unsubscribeEvents(this.playerStateListener);
            this.playerStateListener = null;
        }

        if (super.eventBus != null) {
            // Announces EXPIRED with value 0 through the plugin's event bus, when one is attached.
            super.eventBus.dispatchEvent(new PlayerStateEvent2(MediaItemType.EXPIRED, 0.0f));
        }
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onParamsUpdated(richVideoPlayerParams, z);

        this.richVideoPlayerParams = richVideoPlayerParams;
        // The overlay is hidden first and shown again only if the new params carry a poll model.
        hideOverlay(this);
        GQLTypeModelWTreeShape1S0000000 pollModel = PollStickerConfig.getPollModel(richVideoPlayerParams);
        this.pollStickerModel = pollModel;

        if (pollModel != null) {

            String text = null;
            if (pollModel != null) {
                text = pollModel.AJK(656);
            }
            // A null or zero-length question hides the question view instead of showing empty
            // text.
            if (text == null || TextLengthUtil.getLength(text) == 0) {
                this.pollQuestionView.setVisibility(View.GONE);
            } else {
                this.pollQuestionView.setText(text);
                this.pollQuestionView.setVisibility(View.VISIBLE);
            }

            // The state must exist before bindPollOptions, which returns immediately without it.
            this.pollState = new PollResults(this, this.pollStickerModel);
            bindPollOptions(this);
            showOverlay(this);

            PollResults pollResults = this.pollState;
            if (pollResults != null) {
                this.pollResultsRenderer.trackPlayerEvent(
                        false,
                        pollResults.hasVoted,
                        super.richVideoPlayer == null ? null : super.richVideoPlayer.getPlayerType(),
                        super.playbackController,
                        FeedUnitExtractor.extract(this.richVideoPlayerParams)
                );
            }

            // playerType stays null when there is no controller or when reading it throws
            // NullPointerException.
            PlaybackStatus currentStatus = super.playbackController;
            PlayerType playerType = null;
            if (currentStatus != null) {
                try {
                    playerType = currentStatus.getPlayerType();
                } catch (NullPointerException e) {
                }
            }
            // For player types the config does not support, the overlap listener is subscribed.
            // Unsubscribing first keeps the same instance from being registered twice across
            // parameter updates.
            if (!PollStickerConfig.isSupportedPlayerType(playerType)) {
                ((RichVideoPlayerPlugin) this).unsubscribeEvents(this.playerStateListener);

                if (this.playerStateListener == null) {
                    this.playerStateListener = new PollControlsOverlapSubscriber(this);
                }
                ((RichVideoPlayerPlugin) this).subscribeEvents(this.playerStateListener);
            }
        }
    }

    public final boolean shouldHidePlayerControls() {
        return false;
    }

    @Override
    public String getLogContextTag() {
        return LOG_TAG;
    }

    @Override
    public int getPluginTrackingNode() {
        return 256;
    }

    @Override
    public RichVideoPlayerParams getRichVideoPlayerParams() {
        return this.richVideoPlayerParams;
    }

    public void setRichVideoPlayerParams(RichVideoPlayerParams richVideoPlayerParams) {
        this.richVideoPlayerParams = richVideoPlayerParams;
        // Unlike onParamsUpdated, this neither hides nor shows the overlay and never sets the
        // question text. It skips binding entirely unless the flag read in the constructor is set.
        if (this.shouldBindOnParamsSet) {
            this.pollStickerModel = PollStickerConfig.getPollModel(richVideoPlayerParams);
            if (this.pollStickerModel != null) {
                this.pollState = new PollResults(this, this.pollStickerModel);
                bindPollOptions(this);
            }
        }
    }
}
