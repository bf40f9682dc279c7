/*
 * Story tray fetch hook that keeps an injector snapshot and the FetchEventLogger passed in, on top
 * of its base setup from the context.
 */
package app.livingroom;

import android.content.Context;

public class SecondaryAwareView extends BaseStoryTrayFetchHooks {

    public ScopeSnapshot injector;
    public final FetchEventLogger callback;

    public SecondaryAwareView(InjectorContext injectorContext, Context context, FetchEventLogger fetchEventLogger) {
        super(context);
        injector = new ScopeSnapshot(1, injectorContext);
        callback = fetchEventLogger;
    }
}
