/*
 * Builds a product tag event factory, an impression builder and an event logger when constructed;
 * the first and last draw on the injector passed in.
 */
package app.livingroom;

/** The loggers of a media item's product tags. */
public final class TagLogger {
    public final ProductTagEventFactory eventFactory;
    public final ProductTagImpressionBuilder analyticsBuilder;
    public final ProductTagEventLogger eventLogger;

    public TagLogger(InjectorLike injector) {
        this.eventFactory = new ProductTagEventFactory(injector);
        this.analyticsBuilder = new ProductTagImpressionBuilder();
        this.eventLogger = new ProductTagEventLogger(injector);
    }
}
