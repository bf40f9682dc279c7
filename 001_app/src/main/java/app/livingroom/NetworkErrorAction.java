/*
 * State-machine action that reports the NETWORK_ERROR event; it carries no data.
 */
package app.livingroom;

public final class NetworkErrorAction implements ValueProvider {
    @Override
    public final Object provideValue() {
        return LoaderEvent.NETWORK_ERROR;
    }
}
