package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * The spec of the action button a story attachment shows, such as following the show or liking
 * the page the attachment is about.
 */
public abstract class StoryActionButtonSpec extends ScopedServiceBase {
    /** The state of the button the spec shows for the attachment props; null when it shows none. */
    public abstract ActionConfig buildComponent(ComponentContext c, ActionHandler3 environment, FeedProps props);
}
