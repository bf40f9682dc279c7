package app.livingroom;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Keeps the feed stories whose header is on screen, as the headers tell it when they appear and
 * disappear, so that the poll sticker nux is offered only on a story the viewer can see. One for
 * the app.
 */
public class PollStickerNuxController {
    private static volatile PollStickerNuxController sInstance;

    private final Set<Object> visibleStories = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));

    public static PollStickerNuxController get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PollStickerNuxController.class) {
                if (sInstance == null) {
                    sInstance = new PollStickerNuxController();
                }
            }
        }
        return sInstance;
    }

    public void showStory(FeedProps story) {
        if (story != null && story.value != null) {
            this.visibleStories.add(story.value);
        }
    }

    public void hideStory(FeedProps story) {
        if (story != null && story.value != null) {
            this.visibleStories.remove(story.value);
        }
    }

    /** Whether the story's header is on screen now. */
    public boolean isStoryVisible(Object story) {
        return this.visibleStories.contains(story);
    }
}
