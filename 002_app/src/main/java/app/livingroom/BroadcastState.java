package app.livingroom;

/**
 * What the end screen knows of the broadcast that ended: its id, whether only audio went out, and
 * whether it may also go to stories.
 */
public class BroadcastState {
    public String broadcastId;
    public boolean audioOnly;
    public boolean storiesEnabled;

    /** The broadcast's info; the state carries its id itself. */
    public static BroadcastState getBroadcastInfo(BroadcastState broadcastState) {
        return broadcastState;
    }

    public static boolean isAudioOnly(BroadcastState broadcastState) {
        return broadcastState != null && broadcastState.audioOnly;
    }
}
