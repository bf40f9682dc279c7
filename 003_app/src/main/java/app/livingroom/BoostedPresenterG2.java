/*
 * Joins an injector, a BoostedContainer, a BoostedPresenterF as contentHelper and a
 * BoostedPresenterA as dataHelper in final fields, and only stores them.
 */
package app.livingroom;

public final class BoostedPresenterG2 {
    public final InjectorContext injector;
    public final BoostedContainer container;
    public final BoostedPresenterF contentHelper;
    public final BoostedPresenterA dataHelper;

    public BoostedPresenterG2(InjectorContext injector, BoostedContainer container, BoostedPresenterF contentHelper, BoostedPresenterA dataHelper) {
        this.injector = injector;
        this.container = container;
        this.contentHelper = contentHelper;
        this.dataHelper = dataHelper;
    }
}
