package app.livingroom;

import javax.inject.Provider;

/**
 * Base of the helpers behind a feed story's menu: the toaster and event bus its actions use, and
 * the removal of a unit from the feed, which each feed's helper does its own way.
 */
public abstract class BaseFeedStoryMenuHelper {
    public final InjectorLike injector;
    public final Provider toasterProvider;
    public final FeedEventBus eventBus;

    public BaseFeedStoryMenuHelper(InjectorLike injector, Provider toasterProvider, FeedEventBus eventBus) {
        this.injector = injector;
        this.toasterProvider = toasterProvider;
        this.eventBus = eventBus;
    }

    public abstract void removeUnit(Object unit);
}
