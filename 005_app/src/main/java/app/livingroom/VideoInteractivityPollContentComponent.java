/*
 * Renders one poll for a video. A0n keeps the passed model in state only when the model, its id,
 * its options and the video id are all present, and logs a poll event and a poll impression for
 * it. A0a skips a poll whose id hash the cache holds in selectedIds. For other polls it recomputes
 * the model's visibility and picks a click action from the playback mode and the cached selected
 * key. It then hands the result to VideoInteractivityUIFactoryComponent with a
 * VideoInteractivityPollSubscriptionState as the listener. updateOptionVotes builds the option
 * list after a vote, and getPollType names the poll by its number of options.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;

public final class VideoInteractivityPollContentComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PollModel model;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoSource2 videoSource;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public BottomSheetHolder bottomSheetSession;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String theme;

    public ScopeSnapshot injectors;

    /**
     * Holds the model accepted in A0n; A0a reads this instead of the model prop.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private VideoInteractivityState state;

    public VideoInteractivityPollContentComponent(Context context) {
        super("VideoInteractivityPollContentComponent");
        ServiceLocator injectorLike = ServiceLocator.get(context);
        injectors = new ScopeSnapshot(6, injectorLike);
        state = new VideoInteractivityState();
        theme = "light";
    }

    public final Component A0a(ComponentContext c) {
        VideoSource2 videoSource = this.videoSource;
        String theme = this.theme;
        BottomSheetHolder bottomSheetSession = this.bottomSheetSession;
        PollModel pollModel = state.videoInteractivityModel;

        AnalyticsLogger2 analytics = (AnalyticsLogger2)ServiceLocator.getService(3, 33182, injectors);
        VideoPollLogger logger = (VideoPollLogger)ServiceLocator.getService(0, 33183, injectors);
        PollTimer timer = (PollTimer)ServiceLocator.getService(1, 33193, injectors);
        LivingRoomPerformanceLogger lvPerfLogger = (LivingRoomPerformanceLogger)ServiceLocator.getService(2, 9033, injectors);
        UserScopedSelectionCache strategy = (UserScopedSelectionCache)ServiceLocator.getService(4, 24709, injectors);
        ExperimentConfig4 experimentConfigs = (ExperimentConfig4)ServiceLocator.getService(5, 33014, injectors);
        PollModel model = pollModel;
        // A0n leaves this null when its checks fail, so nothing renders.
        if (model == null || model.pollId == null) {
            return null;
        }
        // Also renders nothing once the poll id's hash is in the cache's selectedIds, which the
        // listener's onDismiss adds to. Only hashes are compared, so two ids with equal hashCode
        // are treated alike.
        if (videoSource == null ||
                videoSource.getVideoId() == null || videoSource.getVideoId().isEmpty() ||
                (strategy != null && (model.pollId == null ? false : strategy.selectedIds.contains(Integer.valueOf(model.pollId.hashCode()))))) {
            return null;
        }

        // The video id's int hash, widened to long, is the same value A0n logs with, so both
        // components log under one id.
        long playerSessionId = videoSource.getVideoId().hashCode();
        VideoInteractivityPollSubscriptionState subscriptionState = new VideoInteractivityPollSubscriptionState(model, logger, playerSessionId, analytics, videoSource, c, lvPerfLogger, strategy, experimentConfigs, timer);
        PollModel model2 = model;
        String playbackMode = videoSource.getPlaybackMode();
        // Both inline modes count as inline; a null or any other mode does not.
        boolean isInline = playbackMode != null ? (playbackMode.equals("inline") || playbackMode.equals("inline_watch_party")) : false;
        PollModelBuilder b = new PollModelBuilder(model2);
        boolean isVisible = false;
        // A model not marked visible stays hidden; a visible one is rechecked by
        // PollVisibilityHelper.
        if (model2.isVisible) {
            isVisible = PollVisibilityHelper.shouldShowPoll(model2);
        }
        b.isVisible = isVisible;
        model2 = new PollModel(b);
        PollActionConfigBuilder ctaConfigBuilder = new PollActionConfigBuilder();
        ctaConfigBuilder.theme = theme;
        ArgumentChecks.checkNotNull(theme, "theme");
        ctaConfigBuilder.useDefaultStyle = true;

        String action;
        // The three bento themes turn the default style off; every other theme keeps it on.
        if (theme != null) {
            switch (theme) {
                case "bento_light":
                case "bento_extra_light":
                case "bento_dark":
                    ctaConfigBuilder.useDefaultStyle = false;
                    break;
            }
        }
        // Inline playback always clicks through. Otherwise, a poll whose id equals the cache's
        // selectedKey opens its bottom sheet on its own, and any other poll opens it on tap.
        if (isInline) {
            action = "click_through";
        } else if (strategy != null && pollModel.pollId.equals(strategy.selectedKey)) {
            action = "auto_show_bottomsheet";
        } else {
            action = "open_bottomsheet";
        }
        ctaConfigBuilder.clickAction = action;
        ArgumentChecks.checkNotNull(action, "cTAClickAction");

        PollActionConfig ctaConfig = new PollActionConfig(ctaConfigBuilder);
        VideoInteractivityUIFactoryComponent component = new VideoInteractivityUIFactoryComponent(c.A09);
        Component scope = c.A04;
        if (scope != null) {
            ((Component) component).A08 = scope.A06;
        }
        component.bottomSheetSession = bottomSheetSession;
        component.model = model2;
        component.actionConfig = ctaConfig;
        // The listener records votes and dismissals in the same cache checked above, so a
        // dismissal hides the poll on the next layout.
        component.style = subscriptionState;
        return component;
    }

    public final void A0n(ComponentContext c) {
        StateHolder5 modelHolder = new StateHolderImpl();
        PollModel model = this.model;
        VideoSource2 videoSource = this.videoSource;

        VideoPollLogger logger = (VideoPollLogger)ServiceLocator.getService(0, 33183, injectors);
        // Any missing piece stores nothing, and no impression is logged.
        if (model == null ||
                model.pollId == null ||
                model.options == null ||
                videoSource == null ||
                videoSource.getVideoId() == null) {
            modelHolder.set(null);
        } else {
            long videoIdHash = videoSource.getVideoId().hashCode();
            logger.analytics.logEvent(AnalyticsEvent5.POLL_EVENT, videoIdHash);
            logger.logImpression("poll_impression", videoIdHash, getPollType(model));
            modelHolder.set(model);
        }
        Object value = modelHolder.value;
        if (value != null) {
            state.videoInteractivityModel = (PollModel) value;
        }
    }

    /**
     * Returns a new option list for a vote on newOption and leaves the model's own list unchanged.
     * An option the viewer had voted for loses a vote and is unselected; otherwise the picked
     * option gains one and is selected. Example: A(5, voted) and B(3) with B picked give A 4,
     * unselected, and B 4, selected. Picking A instead gives A 4, unselected, and B 3.
     */
    public static ImmutableList updateOptionVotes(PollModel model, PollOption2 newOption) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator iterator = ((ImmutableList)model.options).iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            PollOption2 option = (PollOption2)iterator.next();
            int votes = option.votes;
            boolean isSelected = newOption.id.equals(option.id);
            if (option.hasVoted && isSelected || option.hasVoted) {
                votes--;
                isSelected = false;
            } else if (isSelected) {
                votes++;
                isSelected = true;
            }
            // A selected option shows at least one vote, and no count drops below zero: a voted
            // option at 0 stays 0 instead of becoming -1.
            if (isSelected && votes < 1) {
                votes = 1;
            } else if (votes < 0) {
                votes = 0;
            }
            PollOptionBuilder pollOptionBuilder = new PollOptionBuilder(option);
            pollOptionBuilder.isSelected = isSelected;
            pollOptionBuilder.votes = votes;
            builder.add(new PollOption2(pollOptionBuilder));
        } while (true);
        return builder.build();
    }

    /**
     * Exactly two options are binary; any other count, including zero, is called multi.
     */
    public static String getPollType(PollModel model) {
        if (model.options.size() == 2) {
            return "binary_option_poll";
        }
        return "multi_options_poll";
    }

    public final void A13(StateContainer oldC, StateContainer newC) {
        VideoInteractivityState oldS = (VideoInteractivityState)oldC;
        VideoInteractivityState newS = (VideoInteractivityState)newC;
        newS.videoInteractivityModel = oldS.videoInteractivityModel;
    }

    public final boolean A1C() {
        return true;
    }

    /**
     * Gives the copy an empty state so that it does not share this component's model.
     */
    @Override
    public final Component A1L() {
        VideoInteractivityPollContentComponent copy = (VideoInteractivityPollContentComponent)super.A1L();
        copy.state = new VideoInteractivityState();
        return copy;
    }

    public final StateContainer A1O() {
        return state;
    }
}
