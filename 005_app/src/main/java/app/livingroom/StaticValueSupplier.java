/*
 * ValueProvider that returns LoaderEvent.DEFAULT on every call, whatever source and index it was
 * built with.
 */
package app.livingroom;

public final class StaticValueSupplier implements ValueProvider {

    public final FeedDataChange source;

    public final int index;

    public StaticValueSupplier(FeedDataChange source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object provideValue() {
        return LoaderEvent.DEFAULT;
    }
}
