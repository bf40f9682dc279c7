package app.livingroom;

import android.content.Context;

/** The delights asset loader the injector makes from what it is given. */
public final class DelightsAssetLoader {
    public final InjectorContext injector;
    public final Context context;
    public final FetchEventLogger fetchEventLogger;

    public DelightsAssetLoader(InjectorContext injector, Context context, FetchEventLogger fetchEventLogger) {
        this.injector = injector;
        this.context = context;
        this.fetchEventLogger = fetchEventLogger;
    }
}
