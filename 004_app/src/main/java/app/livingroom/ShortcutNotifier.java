package app.livingroom;

import android.content.Context;

public final class ShortcutNotifier {
    public final InjectorContext injectorContext;
    public final Context context;

    public ShortcutNotifier(InjectorContext injectorContext, Context context) {
        this.injectorContext = injectorContext;
        this.context = context;
    }
}
