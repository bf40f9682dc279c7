package app.livingroom;

import android.content.Context;

/**
 * What the video proxy's request handling needs from the app: its context and injector.
 */
public final class ProxyContext {
    public final Context appContext;
    public final InjectorContext injectorContext;

    public ProxyContext(Context appContext) {
        this.appContext = appContext;
        this.injectorContext = ServiceLocator.get(appContext);
    }
}
