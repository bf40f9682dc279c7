/*
 * Marked @ContextScoped, it holds the InjectorContext and Android Context from its constructor,
 * plus a static ContextScopedInjection field shared by the class.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContactSyncHelper {
    public static ContextScopedInjection instance;

    public final InjectorContext injector;
    public final Context context;

    public ContactSyncHelper(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
