package app.livingroom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the reading activity of articles: for each article left, its link, how long it took to
 * load, how long it was read, whether it was opened from stories, and its extra values.
 * Reading is paused while an article is left and resumed with the next.
 */
public final class ArticleActivityTracker {
    public final List<Map<String, Object>> visits = Collections.synchronizedList(new ArrayList<Map<String, Object>>());
    public boolean paused;

    public void link(String url, double loadDurationMs, long viewTimeMs, boolean fromStories, Map extras) {
        Map<String, Object> visit = new HashMap<>();
        if (extras != null) {
            visit.putAll(extras);
        }
        visit.put("url", url);
        visit.put("load_duration_ms", loadDurationMs);
        visit.put("view_time_ms", viewTimeMs);
        visit.put("from_stories", fromStories);
        this.visits.add(visit);
        this.paused = true;
    }

    public void resume() {
        this.paused = false;
    }
}
