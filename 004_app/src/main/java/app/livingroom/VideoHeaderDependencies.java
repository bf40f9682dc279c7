/*
 * Bundles injection-time dependencies for the video header: a scope snapshot built from the
 * injector context and a provider for the chrome activity. The constructor is private, so
 * instances come only from create; timestamp starts at 0 and nothing here changes it.
 */
package app.livingroom;

import com.facebook.base.activity.FragmentChromeActivity;

public final class VideoHeaderDependencies {
    public long timestamp = 0L;
    public ScopeSnapshot scopeSnapshot;
    @FragmentChromeActivity
    public final Provider fragmentChromeActivityProvider;

    private VideoHeaderDependencies(InjectorContext injectorContext) {
        this.scopeSnapshot = new ScopeSnapshot(2, injectorContext);
        this.fragmentChromeActivityProvider = ActivityResolver.provideChromeActivity(injectorContext);
    }

    public static final VideoHeaderDependencies create(InjectorContext injectorContext) {
        return new VideoHeaderDependencies(injectorContext);
    }
}
