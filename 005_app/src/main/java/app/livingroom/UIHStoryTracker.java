package app.livingroom;

import com.facebook.feed.freshfeed.uih.UIHStoryInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The stories of the viewer's interaction history in the order they were interacted with, kept
 * while tracking is on (under a config key of its own, off until the config turns it on). The
 * list changes under this tracker's lock.
 */
public final class UIHStoryTracker {
    private final GatekeeperStore config;
    public final List<UIHStoryInfo> stories = new ArrayList<>();

    public UIHStoryTracker(InjectorContext injectorContext) {
        this.config = MobileConfigProvider.getInstance(injectorContext);
    }

    public boolean isEnabled() {
        return this.config.getBooleanOrDefault("feed_uih_story_tracking".hashCode(), false);
    }

    public synchronized void add(UIHStoryInfo story) {
        if (isEnabled()) {
            this.stories.add(story);
        }
    }
}
