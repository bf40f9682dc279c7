/*
 * Keeps what one poll request needs when its answer arrives. onSuccess first checks that the
 * scheduler still holds the video source the request was made for. It then stores every poll in
 * pollModels by pollId and marks the first visible one as showing. onFailure only logs.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

import java.util.List;
import java.util.Map;

/**
 * Takes the polls loaded for a video into the component's poll map and puts the first visible one
 * on show. Nothing changes once the component's scheduler has been cancelled.
 */
public final class PollFetchCallback {
    public final Map pollModels;
    public final ComponentContext context;
    public final long requestTimeMs;
    public final String selectionKey;
    public final UserScopedSelectionCache selectionCache;
    public final TimelineScheduler scheduler;
    public final VideoPollSubscriber subscriber;
    public final ExperimentConfig4 experiments;
    public final VideoSource2 videoSource;

    public PollFetchCallback(Map pollModels, ComponentContext context, long requestTimeMs, String selectionKey, UserScopedSelectionCache selectionCache, TimelineScheduler scheduler, VideoPollSubscriber subscriber, ExperimentConfig4 experiments, VideoSource2 videoSource) {
        this.pollModels = pollModels;
        this.context = context;
        this.requestTimeMs = requestTimeMs;
        this.selectionKey = selectionKey;
        this.selectionCache = selectionCache;
        this.scheduler = scheduler;
        this.subscriber = subscriber;
        this.experiments = experiments;
        this.videoSource = videoSource;
    }

    public final void onSuccess(List polls) {
        // This is an identity comparison: once the scheduler holds another video source, or none,
        // a late answer for the old video is dropped.
        if (scheduler.videoSource != videoSource) {
            return;
        }
        String firstVisible = null;
        for (Object item : polls) {
            PollModel poll = (PollModel) item;
            // A later poll with the same pollId replaces an earlier one, and entries already in
            // the map are kept.
            pollModels.put(poll.pollId, poll);
            // Only the first visible poll in list order is picked: a hidden A followed by visible
            // B and C picks B.
            if (firstVisible == null && poll.isVisible) {
                firstVisible = poll.pollId;
            }
        }
        // With no visible poll, the shown poll id is left unchanged.
        if (firstVisible != null) {
            VideoInteractivityPollComponent.setCurrentlyShowingPollId(context, firstVisible);
        }
    }

    /**
     * Nothing is retried here; pollModels and the shown poll stay as they were.
     */
    public final void onFailure(Throwable error) {
        Logger2.logError("VideoInteractivityPollComponentSpec", "Loading the video's polls failed", error);
    }
}
