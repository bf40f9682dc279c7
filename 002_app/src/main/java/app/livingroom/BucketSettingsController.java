package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

/**
 * The notification buckets' settings as last saved: the buckets, whether any were loaded yet, and
 * the preferences they are kept in.
 */
public final class BucketSettingsController {
    public final FbSharedPreferences prefs;
    public final ScopeSnapshot injector;
    public ImmutableList buckets = ImmutableList.of();
    public boolean loaded;

    public BucketSettingsController(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.prefs = PrefsProvider.get(injectorContext);
    }
}
