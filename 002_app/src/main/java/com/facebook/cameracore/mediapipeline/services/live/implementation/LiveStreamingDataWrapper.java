package com.facebook.cameracore.mediapipeline.services.live.implementation;

import com.facebook.cameracore.mediapipeline.services.live.interfaces.Reaction;

/**
 * The live streaming data a camera effect can read while the broadcast runs: its state, its
 * reactions and how many viewers are watching now. The broadcast view updates it as these change;
 * a listener, when set, hears each change of the viewer count.
 */
public final class LiveStreamingDataWrapper {
    /** Hears the concurrent viewer count change. */
    public interface Listener {
        void onConcurrentViewerCountChanged(int count);
    }

    public int concurrentViewerCount;
    public Listener listener;
    /** The broadcast's state as the effect reads it: 1 and 2 for the live states, 0 otherwise. */
    public int liveState;
    /** The reactions given on the broadcast so far, one entry per kind; empty before any. */
    public Reaction[] reactions = new Reaction[0];

    public void updateConcurrentViewerCount(int count) {
        if (this.concurrentViewerCount == count) {
            return;
        }
        this.concurrentViewerCount = count;
        if (this.listener != null) {
            this.listener.onConcurrentViewerCountChanged(count);
        }
    }

    public int getConcurrentViewerCount() {
        return this.concurrentViewerCount;
    }

    public void updateLiveState(int liveState) {
        this.liveState = liveState;
    }

    public void updateReactions(Reaction[] reactions) {
        this.reactions = reactions;
    }
}
