package app.livingroom;

import java.util.HashSet;
import java.util.Set;

public class CommentsLogger {
    public String lastId;
    public final Set<String> seen = new HashSet<>();
    /** The live comments funnel, tagged with the video it is for. */
    public static final AnalyticsEvent4 FUNNEL = new AnalyticsEvent4("live_comments_funnel");
    public ScopeSnapshot registry;

}
