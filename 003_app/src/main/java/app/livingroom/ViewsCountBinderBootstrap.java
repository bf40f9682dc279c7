package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Makes the count bars of a live game's view counts: users, pages and reactions. The bars are
 * made once, on first use, and added to the container when one is set.
 */
public final class ViewsCountBinderBootstrap {
    public final ScopeSnapshot switcherScope;
    public ViewGroup container;
    public CountableIconBar userCountBar;
    public CountableIconBar pageCountBar;
    public CountableIconBar reactionBar;

    public ViewsCountBinderBootstrap(InjectorContext injector) {
        this.switcherScope = new ScopeSnapshot(1, injector);
    }

    public static void prepare(ViewsCountBinderBootstrap bootstrap) {
        if (bootstrap.userCountBar != null) {
            return;
        }
        Context context = bootstrap.container != null ? bootstrap.container.getContext() : ContextProvider.get(bootstrap.switcherScope.scopeAwareInjector);
        bootstrap.userCountBar = new CountableIconBar(context);
        bootstrap.pageCountBar = new CountableIconBar(context);
        bootstrap.reactionBar = new CountableIconBar(context);
        if (bootstrap.container != null) {
            bootstrap.container.addView(bootstrap.userCountBar);
            bootstrap.container.addView(bootstrap.pageCountBar);
            bootstrap.container.addView(bootstrap.reactionBar);
        }
    }
}
