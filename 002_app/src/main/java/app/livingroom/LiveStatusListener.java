package app.livingroom;

import com.facebook.graphservice.modelutil.MergedGraphModel;

/** Told what the broadcast status poller learns of a live video. */
public interface LiveStatusListener {
    void onPlayableResult(Object broadcastStatus);

    void onPlayableError(Object error);

    void onViewerCount(int viewerCount);

    void onStatusText(String statusText);

    boolean shouldPoll(String status);

    void onBroadcastStatusError(MergedGraphModel error);

    void onBroadcastStatusChanged(MergedGraphModel status);
}
