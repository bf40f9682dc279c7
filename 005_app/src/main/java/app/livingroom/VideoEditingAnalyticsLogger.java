/*
 * Builds and sends the "video_editing_entry" analytics event. buildEditingEvent sets the module,
 * session id, source format, asset id and a high-quality flag, taking key names from
 * EditingEventKeys and EditingBooleanKeys. logEntry builds the event with format "composer", adds
 * an entry-point value chosen from the integer entry point, and logs it through the client taken
 * from the injector.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class VideoEditingAnalyticsLogger {
    public final AnalyticsLogger4 analyticsClient;

    public VideoEditingAnalyticsLogger(InjectorContext injector) {
        this.analyticsClient = AnalyticsClientModule.A00(injector);
    }

    public static AnalyticsEvent2 buildEditingEvent(String sessionId, String format, String mediaId, String videoQuality) {
        AnalyticsEvent2 event = new AnalyticsEvent2("video_editing_entry");
        event.putString("pigeon_reserved_keyword_module", "video_editing_module");
        event.putString(EditingEventKeys.keyFor(InstructionGlobalContext.externalSessionId), sessionId);
        event.putString(EditingEventKeys.keyFor(InstructionGlobalContext.source), format);
        event.putString(EditingEventKeys.keyFor(InstructionGlobalContext.assetId), mediaId);
        // The flag is true only when videoQuality is exactly "high"; a null videoQuality throws
        // here.
        event.putBoolean(EditingBooleanKeys.keyFor(InstructionGlobalContext.quality), videoQuality.equals("high"));
        return event;
    }

    public final void logEntry(String sessionId, Integer entryPoint, String mediaId, String videoQuality) {
        AnalyticsEvent2 event = buildEditingEvent(sessionId, "composer", mediaId, videoQuality);
        String key = EditingEventKeys.keyFor(InstructionGlobalContext.entryPoint);
        // mediaId is overwritten with the entry-point name only after buildEditingEvent has stored
        // it, so the asset id is unaffected; 2 gives "tap_player", 3 gives "ueg_edit", other
        // values "tap_video", and a null entryPoint throws on unboxing.
        switch (entryPoint) {
            case 1:
                mediaId = ConstantStrings.$const$string(143);
                break;
            case 2:
                mediaId = "tap_player";
                break;
            case 3:
                mediaId = "ueg_edit";
                break;
            default:
                mediaId = "tap_video";
                break;
        }
        event.putString(key, mediaId);
        this.analyticsClient.log(event);
    }
}
