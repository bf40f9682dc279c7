package app.livingroom;

import android.content.Context;

import java.util.Locale;

/**
 * The app's locale provider, which also tells the device's default locale apart from the one the
 * app shows its text in.
 */
public class AppLocaleProvider extends LocaleProvider {
    public AppLocaleProvider(Context context) {
        super(context);
    }

    public Locale getDefaultLocale() {
        return Locale.getDefault();
    }
}
