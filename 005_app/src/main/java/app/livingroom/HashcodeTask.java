/*
 * Logs a hashcode validation record. When run executes, it builds the base event through the
 * shared logger. If the event was sampled, it adds four string fields: the container and
 * texture-view parent hashcodes, and the story cache ids taken from the player params and from the
 * video state. Then it logs the event.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class HashcodeTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.fbgrootplayer.validation.GrootValidationLogger$4";
    public final HashcodeData hashcodeData;
    public final String validationName;
    public final GrootValidationLogger validationLogger;

    public HashcodeTask(GrootValidationLogger grootValidationLogger, HashcodeData hashcodeData, String str) {
        this.validationLogger = grootValidationLogger;
        this.hashcodeData = hashcodeData;
        this.validationName = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        USLEBaseShape0S0000000 createValidationEvent = GrootValidationLogger.createValidationEvent(this.validationLogger, this.hashcodeData, this.validationName);
        // A null event means sampling dropped this event, so none of the four fields is added.
        if (createValidationEvent != null) {
            createValidationEvent.addString("container_hashcode", this.hashcodeData.containerHashcode);
            createValidationEvent.addString("textureview_parent_hashcode", this.hashcodeData.textureViewParentHashcode);
            createValidationEvent.addString("rvpparam_story_cache_id", this.hashcodeData.rvpParamStoryCacheId);
            createValidationEvent.addString("video_state_story_cache_id", this.hashcodeData.videoStateStoryCacheId);
            createValidationEvent.log();
        }
    }
}
