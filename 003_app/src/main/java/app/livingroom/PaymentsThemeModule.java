/*
 * Lazily builds one CardFormThemeProvider over a SimpleCardFormLoader and hands that same provider
 * to every caller.
 */
package app.livingroom;

/**
 * Provides the card form styles' theme provider, one for the app.
 */
public final class PaymentsThemeModule {
    private static volatile CardFormThemeProvider sThemeProvider;

    private PaymentsThemeModule() {
    }

    /**
     * Only the first call's injector reaches the loader. The volatile field and the second null
     * check stop two threads from each building a provider.
     */
    public static CardFormThemeProvider getThemeProvider(InjectorLike injector) {
        if (sThemeProvider == null) {
            synchronized (PaymentsThemeModule.class) {
                if (sThemeProvider == null) {
                    sThemeProvider = new CardFormThemeProvider(new SimpleCardFormLoader(injector));
                }
            }
        }
        return sThemeProvider;
    }
}
