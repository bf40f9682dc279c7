/*
 * Bundles the dependencies of the groups-tab click listeners. One is a lazy provider that they
 * read through ServiceLocator.get in slots 0 to 2. The other is a provider of the chrome
 * activity's component name.
 */
package app.livingroom;

import com.facebook.base.activity.FragmentChromeActivity;

public final class GroupsTabComponents {
    public ScopeSnapshot lazyProvider;
    @FragmentChromeActivity
    public final InstanceProvider chromeActivityContext;

    private GroupsTabComponents(InjectorContext injector) {
        this.lazyProvider = new ScopeSnapshot(3, injector);
        this.chromeActivityContext = ActivityResolver.getInstance(injector);
    }

    public static final GroupsTabComponents create(InjectorContext injector) {
        return new GroupsTabComponents(injector);
    }
}
