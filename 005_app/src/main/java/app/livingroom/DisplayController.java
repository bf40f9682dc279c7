package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the stories of the Social Player one at a time and keeps the ids of those shown, in order,
 * each once; the listener hears of every story shown.
 */
public final class DisplayController {
    private static volatile DisplayController sInstance;
    public final List<String> eventLog = new ArrayList<>();
    public DisplayListener listener;
    public GraphQLStory shownStory;

    public static DisplayController get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (DisplayController.class) {
                if (sInstance == null) {
                    sInstance = new DisplayController();
                }
            }
        }
        return sInstance;
    }

    /** Shows the story; logged, its id joins the log unless it is there already. */
    public final void show(GraphQLStory story, boolean logged) {
        this.shownStory = story;
        if (logged && story.getId() != null && !this.eventLog.contains(story.getId())) {
            this.eventLog.add(story.getId());
        }
        if (this.listener != null) {
            this.listener.onStoryShown(story);
        }
    }

    /** Forgets the story shown and the listener; the log is kept. */
    public final void reset() {
        this.shownStory = null;
        this.listener = null;
    }
}
