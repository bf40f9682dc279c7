package app.livingroom;

import android.content.Context;

import java.util.Locale;

/** Makes the props a tab surface's data is fetched with ahead of the surface, in a new session. */
public final class TabParallelFetchProvider {
    public TabParallelFetchProvider() {
    }

    public TabParallelFetchProvider(InjectorLike injector) {
        this();
    }

    /** Fetch props for a new session entered from the tab; refreshing ones carry the time they were asked for. */
    public TabParamsProps createPrefetcher(Context context, boolean refresh) {
        TabParamsSpecBuilder builder = TabParamsSpec.create(new TabBuildContext(context));
        builder.sessionId(TabSessionIds.DEFAULT.nextId());
        builder.entryPoint("TARGETED_TAB".toLowerCase(Locale.US));
        builder.extraData(refresh ? TabFetchParams.serialize(TabFetchParams.currentTimestamp(), null) : null);
        builder.parentSessionId(null);
        return builder.props;
    }
}
