/*
 * Holds the user-scoped feed unit collection, looked up once from the given injector context.
 */
package app.livingroom;

public final class CrfCollectionHolder {
    public final CrfFeedUnitCollection collection;

    public CrfCollectionHolder(InjectorContext context) {
        this.collection = CrfFeedUnitCollection.getInstance(context);
    }
}
