/*
 * FbSharedPreferences built on the application context taken from the injector, which it also
 * keeps; A00 makes a new instance on every call.
 */
package X;

import app.livingroom.ContextProvider;
import app.livingroom.InjectorContext;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class AHz extends FbSharedPreferences {
    public final InjectorContext injector;

    public AHz(InjectorContext injector) {
        super(ContextProvider.getApplicationContext(injector));
        this.injector = injector;
    }

    public static AHz A00(InjectorContext injector) {
        return new AHz(injector);
    }
}
