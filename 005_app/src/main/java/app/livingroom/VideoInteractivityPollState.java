package app.livingroom;

import com.facebook.litho.StateContainer;

import java.util.Map;

/**
 * The state of a video's poll component: the poll on show, the polls loaded so far, whether an
 * ad break shows, and the scheduler and subscriptions that feed it.
 */
public final class VideoInteractivityPollState extends StateContainer {
    /** Update types: the poll on show, ad break visibility, the subscriber and the scheduler let go. */
    public static final int UPDATE_SHOWING_POLL_ID = 0;
    public static final int UPDATE_ADS_VISIBLE = 1;
    public static final int RELEASE_POLL_SUBSCRIBER = 0x80000000;
    public static final int RELEASE_TIMELINE_SCHEDULER = 0x80000001;

    public String currentlyShowingPollId;
    /** Null until the first ad break state is known. */
    public Boolean isAdsVisible;
    public Map pollModels;
    public VideoPollSubscriber pollSubscriber;
    public VideoPlayerEventSubscriber rvpInstreamVideoAdBreakStateChangeEventSubscriber;
    public TimelineScheduler timelineScheduler;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        Object value = stateUpdate.params == null || stateUpdate.params.length == 0 ? null : stateUpdate.params[0];
        switch (stateUpdate.type) {
            case UPDATE_SHOWING_POLL_ID:
                this.currentlyShowingPollId = (String) value;
                break;
            case UPDATE_ADS_VISIBLE:
                this.isAdsVisible = (Boolean) value;
                break;
            case RELEASE_POLL_SUBSCRIBER:
                this.pollSubscriber = (VideoPollSubscriber) value;
                break;
            case RELEASE_TIMELINE_SCHEDULER:
                this.timelineScheduler = (TimelineScheduler) value;
                break;
            default:
                break;
        }
    }
}
