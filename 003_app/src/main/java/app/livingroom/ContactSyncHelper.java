package app.livingroom;

import android.content.Context;

public final class ContactSyncHelper {
    public final InjectorContext injector;
    public final Context context;

    public ContactSyncHelper(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }

    public static ContextScopedInjection instance;
}
