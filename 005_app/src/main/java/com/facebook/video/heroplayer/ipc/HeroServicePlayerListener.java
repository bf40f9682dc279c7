/*
 * Declares the callbacks through which a player's owner hears about errors, playback state,
 * progress, buffering, live state, formats, cues, video size and raw data; every method returns
 * void and none declares RemoteException. Nine of the 22 calls carry a ServicePlayerState,
 * sometimes with a message, flags, a position, a time or a LiveState.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.IInterface;

import java.util.List;

/**
 * What the video service tells a player's owner across processes: errors, state, progress, live
 * state, formats, cues and data. Every call is one-way.
 */
public interface HeroServicePlayerListener extends IInterface {
    void notifyErrorDetails(String first, String second, String third, String fourth);

    void notifyMessage(String message);

    void notifyTimeRangesChanged(List list);

    void notifyPlayerStateWithMessage(ServicePlayerState servicePlayerState, String message);

    void notifyPlayerStateWithFlags(ServicePlayerState servicePlayerState, boolean firstFlag, boolean secondFlag);

    void notifyPlayerStateAtPosition(ServicePlayerState servicePlayerState, long position);

    void notifyPlayerState(ServicePlayerState servicePlayerState);

    void notifyPlayerStateWithFlag(ServicePlayerState servicePlayerState, boolean flag);

    void notifyProgress(int first, int second);

    void notifyPlayerStateAndLive(ServicePlayerState servicePlayerState, LiveState liveState, boolean flag);

    void notifyPlayerStateFlag(ServicePlayerState servicePlayerState, boolean flag);

    void notifyPlayerPrepared(ServicePlayerState servicePlayerState);

    void notifyLiveStateChanged(LiveState liveState);

    void notifyBufferingChanged(boolean buffering);

    void notifyFormatChanged(ParcelableFormat parcelableFormat, String text, List list);

    void notifyCuesChanged(List list);

    void notifyStatusCode(int statusCode);

    void notifyPlaybackEnded();

    /**
     * Takes the time before the state, the reverse of the argument order in
     * notifyPlayerStateAtPosition, so callers must not assume the two methods match.
     */
    void notifyPlayerStateAtTime(long time, ServicePlayerState servicePlayerState);

    void notifyTrackSelected(String text, boolean flag, long time);

    void notifyVideoSize(int first, int second, int third, int fourth);

    void notifyDataReceived(byte[] data, long time);
}
