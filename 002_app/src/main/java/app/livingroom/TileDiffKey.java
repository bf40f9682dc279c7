/*
 * DiffableWrapper subtype whose constructor passes null as the delegate.
 */
package app.livingroom;

public final class TileDiffKey extends DiffableWrapper {
    protected TileDiffKey() {
        super(null);
    }
}
