/*
 * Keeps one shared PhoneNumberUtil for the whole app and picks the region used to parse numbers
 * typed without a country code. The instance is created lazily with double-checked locking on the
 * class.
 */
package app.livingroom;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

/**
 * The phone number library and the region numbers without a country code are read in.
 */
public final class PhoneFormatterProvider {
    private static volatile PhoneFormatterProvider sInstance;

    public final PhoneNumberUtil phoneUtil;

    public PhoneFormatterProvider(PhoneNumberUtil phoneUtil) {
        this.phoneUtil = phoneUtil;
    }

    /**
     * Only the first call builds the instance. It uses the injector's util, or the library's own
     * singleton when that is null; later calls return the same object and ignore their injector.
     */
    public static PhoneFormatterProvider getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PhoneFormatterProvider.class) {
                if (sInstance == null) {
                    PhoneNumberUtil util = PhoneNumberUtilModule.getPhoneNumberUtil(injector);
                    sInstance = new PhoneFormatterProvider(util != null ? util : PhoneNumberUtil.getInstance());
                }
            }
        }
        return sInstance;
    }

    public final String getDefaultRegion() {
        String country = Locale.getDefault().getCountry();
        // An empty country from the default locale, as with a language-only locale, falls back to
        // US.
        return country.isEmpty() ? "US" : country;
    }
}
