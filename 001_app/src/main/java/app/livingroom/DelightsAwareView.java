/*
 * Story tray fetch hook that, on top of its base setup from the context, keeps an injector
 * snapshot, the FetchEventLogger it is given and its own TrayPrefetchTrigger built from the same
 * injector context.
 */
package app.livingroom;

import android.content.Context;

public class DelightsAwareView extends BaseStoryTrayFetchHooks {

    public final FetchEventLogger callback;
    public ScopeSnapshot injector;
    public final TrayPrefetchTrigger prefetchTrigger;

    public DelightsAwareView(InjectorContext injectorContext, Context context, FetchEventLogger fetchEventLogger) {
        super(context);
        injector = new ScopeSnapshot(4, injectorContext);
        callback = fetchEventLogger;
        prefetchTrigger = new TrayPrefetchTrigger(injectorContext);
    }
}
