package app.livingroom;

import android.content.Context;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * What the friending jewel's query is built from (binding 17558): the user's and the app's
 * config, the app context, the native-template params, the preferences, the friends query cache
 * and the jewels' full-view counts.
 */
public final class ServiceGraph {
    public final Context context;
    public final ObjectHolder userConfig;
    public final ObjectHolder appConfig;
    public final NtContextProvider paramSource;
    public final FbSharedPreferences prefs;
    public final RequestExecutor queryCache;
    public final FullViewPrefStore counters;

    public ServiceGraph(InjectorContext injector) {
        this.context = ContextProvider.getAppContext(injector);
        this.userConfig = new ObjectHolder(MobileConfigProvider.getInstance(injector));
        this.appConfig = new ObjectHolder(MobileConfigProvider.getInstance(injector));
        this.paramSource = NtContextProvider.getInstance(injector);
        this.prefs = PrefsProvider.get(injector);
        this.queryCache = new RequestExecutor(injector);
        this.counters = FullViewPrefStore.getInstance(injector);
    }
}
