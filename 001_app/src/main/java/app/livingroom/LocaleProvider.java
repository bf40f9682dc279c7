/*
 * Gives the locale the app shows its text in. One shared provider, built lazily over the
 * application context, is returned by getInstance, get, provide and getLocaleProvider. The create
 * method builds an unshared provider over any context.
 */
package app.livingroom;

import android.content.Context;

import java.util.Locale;

/**
 * Tells the locale the app shows its text in: the one the application's configuration has now.
 */
public class LocaleProvider {
    /**
     * It is volatile, so a thread passing the unlocked null check sees a fully built provider.
     */
    private static volatile LocaleProvider sInstance;
    private final Context context;

    public LocaleProvider(Context context) {
        this.context = context;
    }

    public static LocaleProvider getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (LocaleProvider.class) {
                if (sInstance == null) {
                    sInstance = new AppLocaleProvider(ContextProvider.getAppContext(injector));
                }
            }
        }
        return sInstance;
    }

    public static LocaleProvider get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static LocaleProvider provide(InjectorLike injector) {
        return getInstance(injector);
    }

    public static LocaleProvider getLocaleProvider(InjectorLike injector) {
        return getInstance(injector);
    }

    public static LocaleProvider create(Context context) {
        return new LocaleProvider(context);
    }

    public Locale getLocale() {
        // It reads the configuration on each call, so a locale change is seen at once.
        // getLocaleTag renders the first locale with Locale.toString, giving en_US rather than
        // en-US.
        return this.context.getResources().getConfiguration().getLocales().get(0);
    }

    public Locale getAppLocale() {
        return getLocale();
    }

    public Locale getSupportedLocale() {
        return getLocale();
    }

    public String getLocaleTag() {
        return getLocale().toString();
    }
}
