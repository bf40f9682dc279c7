package app.livingroom;

import com.facebook.groups.color.controllers.GroupsThemeController;

/**
 * Makes the group theme controller of a fragment; the controller fetches the group's theme and
 * follows the fragment's lifecycle.
 */
public final class FeedFetcher {
    private final InjectorContext injector;

    public FeedFetcher(InjectorContext injector) {
        this.injector = injector;
    }

    public final GroupsThemeController forFragment(BaseFragment fragment) {
        return new GroupsThemeController(injector, fragment);
    }
}
