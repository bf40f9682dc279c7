package app.livingroom;

/**
 * Event that tears the loader down.
 */
public final class TearDownEvent implements ValueProvider {
    @Override
    public final Object provideValue() {
        return LoaderEvent.TEAR_DOWN;
    }
}
