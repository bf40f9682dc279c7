/*
 * Logs a player dimensions validation record. When run executes, it builds the base event through
 * the shared logger. If sampling kept the event, it attaches the record's dimensions and
 * displacement maps plus the player event name, and then logs it. When the logger returns null,
 * none of these fields are added and nothing is sent.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class PlayerDimensionsTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.fbgrootplayer.validation.GrootValidationLogger$11";
    public final PlayerDimensionsData playerData;
    public final String validationName;
    public final GrootValidationLogger validationLogger;

    public PlayerDimensionsTask(GrootValidationLogger grootValidationLogger, PlayerDimensionsData playerDimensionsData, String str) {
        this.validationLogger = grootValidationLogger;
        this.playerData = playerDimensionsData;
        this.validationName = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        USLEBaseShape0S0000000 createValidationEvent = GrootValidationLogger.createValidationEvent(this.validationLogger, this.playerData, this.validationName);
        if (createValidationEvent != null) {
            createValidationEvent.addMap("video_player_dimensions", this.playerData.dimensions);
            createValidationEvent.addMap("video_player_displacement", this.playerData.displacement);
            createValidationEvent.addString("player_event", this.playerData.playerEvent);
            createValidationEvent.log();
        }
    }
}
