package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * What the RTC engine tells the party of a live-with call in one role (the guest plugin): an
 * invitation, the join, status and events, pause changes and the end. WebrtcEngine calls these on
 * the main thread.
 */
public interface LiveWithGuestCallbacks {
    void onIncomingCall(LiveWithGuestRtcController call, int callStatus);

    void onCallJoined(LiveWithGuestRtcController call);

    void onCallStatusUpdated(PlayReason reason, int callStatus);

    void onCallEventReceived(PlayReason reason);

    void onPausedStateChanged(boolean paused);

    void onCallEndedWithError(Integer errorCode, String errorMessage, boolean remoteEnded);

    /** Sends payload to the other side of the call; null when there is no call to send it on. */
    ListenableFuture sendPayload(byte[] payload);

    boolean isCallOngoing();
}
