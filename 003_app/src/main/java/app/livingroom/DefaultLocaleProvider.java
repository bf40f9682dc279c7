package app.livingroom;

import java.util.Locale;

/**
 * The locale the app formats its text and numbers in, looked up statically where no injector is
 * at hand: the process's current default locale, which follows the app's language setting.
 */
public final class DefaultLocaleProvider {
    private DefaultLocaleProvider() {
    }

    public static Locale get() {
        return Locale.getDefault();
    }
}
