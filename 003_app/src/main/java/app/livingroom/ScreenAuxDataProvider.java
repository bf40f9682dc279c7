/*
 * Supplies the fragment's routeContext, read anew on every getData call rather than captured at
 * construction.
 */
package app.livingroom;

public final class ScreenAuxDataProvider extends ScreenDataBase {
    public final ScreenFragment screen;

    public ScreenAuxDataProvider(ScreenFragment fragment) {
        this.screen = fragment;
    }

    @Override
    public final RouteContext getData() {
        return screen.routeContext;
    }
}
