package app.livingroom;

import android.view.View;

import com.facebook.webrtc.models.FbWebrtcDataMessage;

/**
 * The media side of one live-with call, as the call's controller drives it: audio routing, which
 * media channels run, where each participant's video is drawn, data messages to the others, and
 * leaving the call, beside the engine calls that RtcEngineDelegate forwards. The RTC backend that
 * connects calls implements it.
 */
public interface RtcEngine extends RtcEngineApi {
    void configureAudio(boolean enabled);

    void configureVideo(boolean enabled);

    /** Whether the local camera and microphone are sent to the call. */
    void setEnableLocalMediaChannels(boolean enabled);

    /** Draws the participant's video into view. */
    void setRendererWindow(String participantId, View view);

    void sendDataMessage(FbWebrtcDataMessage message);

    /** Leaves the call; reason is logged with it. */
    void leave(int code, String reason);
}
