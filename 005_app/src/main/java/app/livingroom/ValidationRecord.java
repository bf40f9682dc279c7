package app.livingroom;

import java.util.Map;

/**
 * One check of a video player's rendering, as a validation event reports it: which player and
 * video it is about, the rule checked and its outcome. Subclasses carry the data of their check.
 */
public abstract class ValidationRecord {
    public String videoId;
    public String playerId;
    public String playerOrigin;
    public String videoSource;
    public String autoPlayValue;
    public String originalPlayReason;
    public String ruleName;
    public Map richVideoPlayerParams;
    public Map videoPlayerParams;
    /** False when the check failed; reason then says why. */
    public boolean isValid = true;
    public String reason;
    /** True while the check waits for a later player event to complete. */
    public boolean isDeferred;
}
