package app.livingroom;

import android.content.Context;

/** Resolves the group screens' icons against the context of the screen's injector. */
public final class GroupIconProvider {
    public final Context context;

    public GroupIconProvider(InjectorContext injectorContext) {
        this.context = ContextProvider.getContext(injectorContext);
    }
}
