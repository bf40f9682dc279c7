/*
 * Declares the calls into a call engine, covering audio, video, speaker, bitrate, screen share,
 * peer state, data messages, render views, stats, events and listeners. Void methods give the
 * caller nothing to wait on, while the rest return a ListenableFuture to observe.
 */
package app.livingroom;

import android.view.View;

import com.facebook.webrtc.models.FbWebrtcDataMessage;
import com.facebook.webrtc.rtcevent.RtcEvent;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

public interface RtcEngineApi {
    void setClockOffset(long timestamp);

    ListenableFuture setAudioEnabled(boolean enabled);

    ListenableFuture setVideoEnabled(boolean enabled);

    void setEventListener(RtcEventListener listener);

    ListenableFuture fetchPeerInfo(int callId, String peerId);

    void reportCallEnd(Integer endCode, String reason, boolean wasAccepted, String errorDetail);

    void sendFrameData(byte[] frameData);

    void sendDataMessage(String peerId, String messageType, byte[] payload);

    void setParticipantLabel(String participantId, String label);

    void setVideoConfig(CallState callState);

    /**
     * The seven arrays are separate arguments. Nothing in the signature ties their lengths
     * together, so index alignment is left to the caller and the implementation.
     */
    void updateStreamStats(long[] streamIds, String[] streamNames, String[] trackIds, int[] frameCounts, boolean[] isActive, boolean[] isHidden, boolean[] isStalled);

    void logRtcEvent(RtcEvent event);

    void applyCustomParams(Map params, byte[] extra);

    void setScreenShare(boolean isScreenShare);

    void setPeerState(String peerId, boolean isConnected, boolean isDisconnected);

    void endSession();

    ListenableFuture sendDataChannelMessage(FbWebrtcDataMessage msg);

    ListenableFuture attachListener(RtcListener listener);

    ListenableFuture setLocalVideo(boolean enabled);

    ListenableFuture setBitrate(int bitrate);

    ListenableFuture attachRenderView(String peerId, View renderView);

    ListenableFuture setSpeakerOn(boolean on);
}
