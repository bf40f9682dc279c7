package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;
import java.util.List;

/**
 * Hears each step of a share flow: the event name, the option chosen, the story and shareable ids,
 * the tracking codes, the composer session and the share targets.
 */
public interface ShareItemSelectedListener {
    void onShareItemSelected(String event, String option, String storyId, String shareableId, JsonNode tracking, String sessionId, List targets, String launchPivot, String extra);
}
