package app.livingroom;

import java.util.Map;

/**
 * One check of a video player's rendering, as a validation event reports it: which player and
 * video it is about, the rule checked and its outcome. Subclasses carry the data of their check.
 */
public abstract class ValidationRecord implements ContentEvent {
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
    /** The logger the record goes out through; set when the record is queued. */
    public GrootValidationLogger logger;
    /** Whether the player was on screen when the record was made (VisibilityState.VISIBLE), or null. */
    public Integer visibilityState;

    public final Integer getVisibilityState() {
        return this.visibilityState;
    }

    /**
     * Sends the record when its logger is to report it: the task that logs the record's own fields
     * runs on the logger's handler, named by the state the player had reached.
     */
    public final void flush(String playerOriginName, PlayerOrigin origin, PlayerState2 playerState) {
        if (playerOriginName != null) {
            this.playerOrigin = playerOriginName;
        }
        GrootValidationLogger validationLogger = this.logger;
        if (validationLogger == null || !GrootValidationLogger.shouldLog(validationLogger, this)) {
            return;
        }
        String validationName = playerState == null ? null : playerState.value;
        Runnable task;
        if (this instanceof HashcodeData) {
            task = new HashcodeTask(validationLogger, (HashcodeData) this, validationName);
        } else if (this instanceof TextureViewIdsData) {
            task = new TextureViewIdsTask(validationLogger, (TextureViewIdsData) this);
        } else if (this instanceof VisibilityReusingData) {
            task = new VisibilityReusingTask(validationLogger, (VisibilityReusingData) this, validationName);
        } else if (this instanceof PluginOrderData) {
            task = new PluginOrderTask(validationLogger, (PluginOrderData) this, validationName);
        } else if (this instanceof SurfaceIdsData) {
            task = new SurfaceIdsTask(validationLogger, (SurfaceIdsData) this, validationName);
        } else if (this instanceof CoverImageDimensionsData) {
            task = new CoverImageDimensionsTask(validationLogger, (CoverImageDimensionsData) this, validationName);
        } else if (this instanceof SubtitleData) {
            task = new SubtitleTask(validationLogger, (SubtitleData) this, validationName);
        } else if (this instanceof CoverImageTimingData) {
            task = new CoverImageTimingTask(validationLogger, (CoverImageTimingData) this, validationName);
        } else if (this instanceof PlayerDimensionsData) {
            task = new PlayerDimensionsTask(validationLogger, (PlayerDimensionsData) this, validationName);
        } else if (this instanceof CoverImageLoadingData) {
            task = new CoverImageLoadingTask(validationLogger, (CoverImageLoadingData) this, validationName);
        } else {
            return;
        }
        validationLogger.mHandler.post(task);
    }
}
