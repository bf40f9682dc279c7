/*
 * Keeps the injector and column width cap given at construction; both are final.
 */
package app.livingroom;

public class ActionRowBinder {
    public final InjectorLike injector;
    public final Integer maxColumnWidthPct;

    public ActionRowBinder(InjectorLike injector, Integer maxColumnWidthPct) {
        this.injector = injector;
        this.maxColumnWidthPct = maxColumnWidthPct;
    }
}
