/*
 * Builds "open_flyout" analytics events. The boolean overload fills the event's fields. It returns
 * null unless a module type and at least one of target id, target type or story id are given. The
 * other overload passes true for opening and adds the feedback type to any event it gets back.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

public final class FlyoutEventFactory {
    public static AnalyticsEvent2 createOpenFlyoutEvent(boolean opening, String targetId, String targetType, String storyId, JsonNode trackingData, String moduleType) {
        // For example, storyId "s" with a null moduleType gives null, and so does a module type
        // with all three ids null.
        if (((targetId != null) || (targetType != null) || (storyId != null)) && (moduleType != null)) {
            AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2("open_flyout");
            analyticsEvent2.setOpen(opening);
            analyticsEvent2.putString("photo_id", targetId);
            analyticsEvent2.putString("feedback_id", targetType);
            analyticsEvent2.putString(ConstantStrings.$const$string(47), storyId);
            // story_idx and flyout_context are written as null, and is_from_top_level_comment is
            // written as false.
            analyticsEvent2.putObject("story_idx", null);
            analyticsEvent2.putJson("tracking", trackingData);
            analyticsEvent2.putObject("flyout_context", null);
            analyticsEvent2.putBoolean("is_from_top_level_comment", false);
            analyticsEvent2.putString("pigeon_reserved_keyword_module", moduleType);
            return analyticsEvent2;
        } else {
            return null;
        }
    }

    /** The opening of a story's feedback flyout, by the story, the feedback's id and its type. */
    public static AnalyticsEvent2 createOpenFlyoutEvent(String storyId, String targetId, String feedbackId, String feedbackType, JsonNode trackingData, String moduleType) {
        // The argument order differs: feedbackId goes into the targetType slot, so it is stored
        // under "feedback_id".
        AnalyticsEvent2 event = createOpenFlyoutEvent(true, targetId, feedbackId, storyId, trackingData, moduleType);
        if (event != null) {
            event.putString("feedback_type", feedbackType);
        }
        return event;
    }
}
