/*
 * Keeps the injector context and a locale provider, both passed in once and held in public final
 * fields.
 */
package app.livingroom;

public final class BoostedPresenterB {
    public final InjectorContext injector;
    public final LocaleProvider localeHolder1;

    public BoostedPresenterB(InjectorContext injector, LocaleProvider localeHolder1) {
        this.injector = injector;
        this.localeHolder1 = localeHolder1;
    }
}
