package app.livingroom;

import com.facebook.webrtc.models.FbWebrtcParticipantInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Who is in a live-with call: its id, the guest's peer (the host) and each participant's streams. */
public final class LiveWithCallInfo {
    public final String callId;
    /** The id of the other side of the call; for a guest that is the host. */
    public final String peerId;
    /** Participant id to the streams the participant sends. */
    public final Map<String, FbWebrtcParticipantInfo> participants = new ConcurrentHashMap<>();

    public LiveWithCallInfo(String callId, String peerId) {
        this.callId = callId;
        this.peerId = peerId;
    }
}
