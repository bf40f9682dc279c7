/*
 * Stores the injector with a slot header provider and a slot data provider, each passed in once
 * and never reassigned.
 */
package app.livingroom;

public final class BoostedSlotHelper {
    public final InjectorContext injector;
    public final SlotHeaderProvider headerProvider;
    public final SlotDataProvider dataProvider;

    public BoostedSlotHelper(InjectorContext injector, SlotHeaderProvider headerProvider, SlotDataProvider dataProvider) {
        this.injector = injector;
        this.headerProvider = headerProvider;
        this.dataProvider = dataProvider;
    }
}
