package com.facebook.video.heroplayer.ipc;

import android.os.RemoteException;
import android.view.Surface;

/** The calls the app makes into the video player service process. */
public interface HeroPlayerServiceApi {
    /** Prepares a player for the request ahead of playback, drawing into surface when one is given. */
    void warmUpPlayer(VideoPlayRequest request, Surface surface, float weight) throws RemoteException;
}
