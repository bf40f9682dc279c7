package com.facebook.video.heroplayer.ipc;

import android.os.IInterface;

/**
 * Told by the video service when the network layer starts or stops shaping the video's traffic;
 * extending IInterface lets it be passed across a Binder interface.
 */
public interface TigonTrafficShapingListener extends IInterface {
    void onTrafficShapingChanged(boolean shaping, long bandwidthLimitBps);
}
