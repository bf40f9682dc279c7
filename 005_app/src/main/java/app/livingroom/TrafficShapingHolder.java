package app.livingroom;

import com.facebook.video.heroplayer.ipc.TigonTrafficShapingListener;

/** Holds the traffic-shaping listener the video service is started with. */
public final class TrafficShapingHolder {
    public final TigonTrafficShapingListener listener;

    public TrafficShapingHolder(TigonTrafficShapingListener listener) {
        this.listener = listener;
    }
}
