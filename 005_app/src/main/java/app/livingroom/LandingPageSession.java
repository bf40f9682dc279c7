package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** What is logged of a landing page session when it ends. */
public final class LandingPageSession {
    /** "start, end" of each time the session was in the background. */
    public final List<String> backgroundIntervals = new ArrayList<>();
    public String sessionId;
    public String initialUrl;
    public String endUrl;
    public String entrypoint;
    public String ownerId;
    public String appId;
    public String userId;
    public String userAgent;
    public String deviceOs;
    public String extraData;
    public long startTimestamp;
    public long endTimestamp;
    /** When the session last came to the front. */
    public long resumeTime;
    public long totalTimeSpent;
}
