package app.livingroom;

/**
 * A snapshot of a commercial break for the break status log: the state it moved to and the one it
 * came from, the host video, the ad break and how much of it is left.
 */
public final class BreakStatusInfo {
    public AdBreakState state = AdBreakState.AD_BREAK_NONE;
    public AdBreakState nextState = AdBreakState.AD_BREAK_NONE;
    public String hostVideoId;
    public Object instreamVideoAdType;
    public Object pauseAdTrigger;
    public PlayReason reason;
    public boolean isSponsored;
    public PlayerOrigin playerOrigin;
    public int adBreakIndex = -1;
    public String instreamPlacement;
    public long remainingAdSeconds;
    public long breakLengthMs;
}
