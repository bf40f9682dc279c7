/*
 * Sends conversation suggestion impressions and clicks to the analytics logger as named events.
 * Each event carries the entry point and a map of extras holding the suggestion's id, position,
 * thread, type, mode and surface. toLogType maps a model type name to the type string that is
 * logged.
 */
package app.livingroom;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

/** Logs the impressions and clicks of a conversation's suggestions (binding 9561). */
public final class SuggestionLogger {
    public final AnalyticsLogger analyticsLogger;

    public SuggestionLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** The type a suggestion's model type name is logged as: its name in lower case, "TextSuggestion" as "text". */
    public static String toLogType(String typeName) {
        // A null typeName throws NullPointerException at this switch. Names without a case are
        // lower-cased, so "Sticker" becomes "sticker", and Locale.US keeps that result the same
        // whatever the device locale.
        switch (typeName) {
            case "TextSuggestion":
                return "text";
            case "EmojiSuggestion":
                return "emoji";
            case "User":
                return "mention";
            default:
                return typeName.toLowerCase(Locale.US);
        }
    }

    public final void logImpression(String suggestionId, int position, String threadId, String entryPoint, String suggestionType, Integer mode, String surface, AttachmentInfo sessionInfo) {
        log("conversation_guide_suggestion_impression", suggestionId, position, threadId, entryPoint, suggestionType, mode, surface);
    }

    /** A click on an action button logs a null id at position -1. */
    public final void logClick(String suggestionId, int position, String threadId, String entryPoint, String suggestionType, Integer mode, String surface, AttachmentInfo sessionInfo, boolean fromKeyboard) {
        log("conversation_guide_suggestion_click", suggestionId, position, threadId, entryPoint, suggestionType, mode, surface);
    }

    private void log(String eventName, String suggestionId, int position, String threadId, String entryPoint, String suggestionType, Integer mode, String surface) {
        ImmutableMap.Builder<String, Object> extras = ImmutableMap.builder();
        // Null strings become empty here because ImmutableMap rejects null values. A null mode
        // becomes the string "null" through String.valueOf.
        extras.put("suggestion_id", Strings.nullToEmpty(suggestionId));
        extras.put("position", position);
        extras.put("thread_id", Strings.nullToEmpty(threadId));
        extras.put("suggestion_type", Strings.nullToEmpty(suggestionType));
        extras.put("mode", String.valueOf(mode));
        extras.put("surface", Strings.nullToEmpty(surface));
        // A null entry point is likewise sent as an empty string.
        this.analyticsLogger.logEventAction(eventName, Strings.nullToEmpty(entryPoint), extras.build());
    }
}
