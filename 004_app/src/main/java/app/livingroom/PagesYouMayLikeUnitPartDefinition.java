/*
 * Holds the pages-you-may-like store and two part providers, lazyPart and part, all fixed at
 * construction; it adds no behavior of its own to the base group definition.
 */
package app.livingroom;

public class PagesYouMayLikeUnitPartDefinition extends BaseMultiRowGroupPartDefinition {
    public final PagesYouMayLikeStore pagesYouMayLikeStore;
    public final ManagedProvider lazyPart;
    public final ManagedProvider part;

    public PagesYouMayLikeUnitPartDefinition(PagesYouMayLikeStore pagesYouMayLikeStore, ManagedProvider lazyPart, ManagedProvider part) {
        this.pagesYouMayLikeStore = pagesYouMayLikeStore;
        this.lazyPart = lazyPart;
        this.part = part;
    }
}
