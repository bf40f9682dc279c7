package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

/**
 * Holds the collaborators for one rendered poll. It is handed to the UI factories as their
 * listener: it logs what the viewer does with the poll, records a vote in the poll store and
 * shows it in the poll's component, and hides a dismissed poll for good.
 */
public final class VideoInteractivityPollSubscriptionState extends PollSubscriptionBase implements VideoInteractivityListener {
    public final PollModel model;
    public final VideoPollLogger logger;
    /**
     * This is the String.hashCode of the video id widened to long, so it stays within the int
     * range.
     */
    public final long videoIdHash;
    public final AnalyticsLogger2 analytics;
    public final VideoSource2 videoSource;
    public final ComponentContext componentContext;
    public final LivingRoomPerformanceLogger dataProvider;
    public final UserScopedSelectionCache pollStore;
    public final ExperimentConfig4 experiments;
    public final PollTimer timer;

    public VideoInteractivityPollSubscriptionState(PollModel model, VideoPollLogger logger, long videoIdHash, AnalyticsLogger2 analytics, VideoSource2 videoSource, ComponentContext componentContext, LivingRoomPerformanceLogger dataProvider, UserScopedSelectionCache pollStore, ExperimentConfig4 experiments, PollTimer timer) {
        this.model = model;
        this.logger = logger;
        this.videoIdHash = videoIdHash;
        this.analytics = analytics;
        this.videoSource = videoSource;
        this.componentContext = componentContext;
        this.dataProvider = dataProvider;
        this.pollStore = pollStore;
        this.experiments = experiments;
        this.timer = timer;
    }

    private void log(String eventName) {
        this.logger.logImpression(eventName, this.videoIdHash, VideoInteractivityPollContentComponent.getPollType(this.model));
    }

    @Override
    public void onPromptTap() {
        log("poll_prompt_tap");
    }

    @Override
    public void onHide() {
        log("poll_hide");
    }

    @Override
    public void onShow() {
        log("poll_show");
    }

    /** The viewer closed the poll: it is not shown again for this viewer. */
    @Override
    public void onDismiss() {
        log("poll_dismiss");
        if (this.model.pollId != null) {
            this.pollStore.selectedIds.add(Integer.valueOf(this.model.pollId.hashCode()));
        }
    }

    @Override
    public void onReset() {
        log("poll_reset");
    }

    @Override
    public void onViewAttached(View v, PollOption2 option) {
    }

    @Override
    public void onInitialLoad() {
        log("poll_initial_load");
    }

    /** The viewer voted: the vote is kept in the poll store and the poll is drawn with it counted. */
    @Override
    public void onItemSelected(View v, PollOption2 option) {
        log("poll_vote");
        this.pollStore.selectionsById.put(this.model.pollId, option.id);
        PollModelBuilder builder = new PollModelBuilder(this.model);
        builder.options = VideoInteractivityPollContentComponent.updateOptionVotes(this.model, option);
        this.componentContext.updateStateAsync(new StateContainer.StateUpdate(0, new PollModel(builder)));
    }

    @Override
    public void onItemLongPress(View v, PollOption2 option) {
        log("poll_option_long_press");
    }
}
