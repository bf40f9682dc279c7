package app.livingroom;

import android.content.Context;

/** The context in the app's theme (service 8835), for drawables that follow the theme. */
public final class ThemeHolder {
    public final Context context;

    public ThemeHolder(Context context) {
        this.context = context;
    }

    /** The application's context, which carries the app theme. */
    public static ThemeHolder getInstance(InjectorLike injector) {
        return new ThemeHolder(ContextProvider.getAppContext(injector));
    }
}
