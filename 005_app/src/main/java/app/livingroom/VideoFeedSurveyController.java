package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** What a video feed survey is sent with (binding 32771): the tracking data of the video it follows. */
public final class VideoFeedSurveyController {
    public final Map<String, String> trackingData = new HashMap<>();
    public boolean hasTrackingData;
    /** Shows the survey once the feed is left. */
    public final SurveyLauncher launcher = new SurveyLauncher();
}
