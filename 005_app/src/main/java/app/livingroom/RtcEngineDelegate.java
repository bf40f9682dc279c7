/*
 * Implements RtcEngineApi by forwarding every call, with its arguments unchanged, to the RtcEngine
 * held in the public delegate field, and returns that engine's futures as they are. It adds no
 * checks, threading or state of its own, so handling of null or failing input is entirely up to
 * RtcEngine.
 */
package app.livingroom;

import android.view.View;

import com.facebook.webrtc.models.FbWebrtcDataMessage;
import com.facebook.webrtc.rtcevent.RtcEvent;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

public final class RtcEngineDelegate implements RtcEngineApi {
    /**
     * Nothing in this class sets this field, and no constructor takes it. It must be assigned
     * before any call, or every method throws NullPointerException. Each call reads the field
     * afresh, so reassigning it redirects later calls.
     */
    public RtcEngine delegate;

    @Override
    public final void setClockOffset(long timestamp) {
        this.delegate.setClockOffset(timestamp);
    }

    @Override
    public final ListenableFuture setAudioEnabled(boolean enabled) {
        // The future returned is the engine's own object, so a listener or cancellation on it acts
        // directly on the engine's operation.
        return delegate.setAudioEnabled(enabled);
    }

    @Override
    public final ListenableFuture setVideoEnabled(boolean enabled) {
        return delegate.setVideoEnabled(enabled);
    }

    @Override
    public final void setEventListener(RtcEventListener listener) {
        delegate.setEventListener(listener);
    }

    @Override
    public final ListenableFuture fetchPeerInfo(int callId, String peerId) {
        return delegate.fetchPeerInfo(callId, peerId);
    }

    @Override
    public final void reportCallEnd(Integer endCode, String reason, boolean wasAccepted, String errorDetail) {
        delegate.reportCallEnd(endCode, reason, wasAccepted, errorDetail);
    }

    @Override
    public final void sendFrameData(byte[] frameData) {
        // The array reference is handed on as it is; this layer makes no copy.
        delegate.sendFrameData(frameData);
    }

    @Override
    public final void sendDataMessage(String peerId, String messageType, byte[] payload) {
        delegate.sendDataMessage(peerId, messageType, payload);
    }

    @Override
    public final void setParticipantLabel(String participantId, String label) {
        delegate.setParticipantLabel(participantId, label);
    }

    @Override
    public final void setVideoConfig(CallState callState) {
        delegate.setVideoConfig(callState);
    }

    @Override
    public final void updateStreamStats(long[] streamIds, String[] streamNames, String[] trackIds, int[] frameCounts, boolean[] isActive, boolean[] isHidden, boolean[] isStalled) {
        // All seven arrays go through by reference, in the order they were received.
        delegate.updateStreamStats(streamIds, streamNames, trackIds, frameCounts, isActive, isHidden, isStalled);
    }

    @Override
    public final void logRtcEvent(RtcEvent event) {
        delegate.logRtcEvent(event);
    }

    @Override
    public final void applyCustomParams(Map params, byte[] extra) {
        delegate.applyCustomParams(params, extra);
    }

    @Override
    public final void setScreenShare(boolean isScreenShare) {
        delegate.setScreenShare(isScreenShare);
    }

    @Override
    public final void setPeerState(String peerId, boolean isConnected, boolean isDisconnected) {
        delegate.setPeerState(peerId, isConnected, isDisconnected);
    }

    @Override
    public final void endSession() {
        // Ending the session does not clear delegate, so later calls still reach the same engine.
        delegate.endSession();
    }

    @Override
    public final ListenableFuture sendDataChannelMessage(FbWebrtcDataMessage msg) {
        return delegate.sendDataChannelMessage(msg);
    }

    @Override
    public final ListenableFuture attachListener(RtcListener listener) {
        return delegate.attachListener(listener);
    }

    @Override
    public final ListenableFuture setLocalVideo(boolean enabled) {
        return delegate.setLocalVideo(enabled);
    }

    @Override
    public final ListenableFuture setBitrate(int bitrate) {
        return delegate.setBitrate(bitrate);
    }

    @Override
    public final ListenableFuture attachRenderView(String peerId, View renderView) {
        return delegate.attachRenderView(peerId, renderView);
    }

    @Override
    public final ListenableFuture setSpeakerOn(boolean on) {
        return delegate.setSpeakerOn(on);
    }
}
