/*
 * Forwards live-state changes from LiveCommentAggregationManager to a LiveStreamingDataWrapper.
 * The manager also sends reactions through the same dataWrapper. While dataWrapper is null, every
 * update is dropped.
 */
package app.livingroom;

import com.facebook.cameracore.mediapipeline.services.live.implementation.LiveStreamingDataWrapper;

public final class LiveStateNotifier {
    public boolean isLive = false;
    public final LiveCommentAggregationManager manager;
    public LiveStreamingDataWrapper dataWrapper;

    public LiveStateNotifier(LiveCommentAggregationManager manager) {
        this.manager = manager;
    }

    public final void updateLiveState(Integer livestate) {
        if (dataWrapper != null) {
            int liveServiceState;
            // Only 1 and 2 pass through unchanged; any other state, such as 0 or 7, becomes 0.
            switch (livestate) {
                case 1: {
                    liveServiceState = 1;
                    break;
                }
                case 2: {
                    liveServiceState = 2;
                    break;
                }
                default: {
                    liveServiceState = 0;
                    break;
                }
            }

            dataWrapper.updateLiveState(liveServiceState);
        }
    }
}
