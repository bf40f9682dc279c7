/*
 * Returns the fragment's current routeContext on each getData call, so later changes to that field
 * are seen.
 */
package app.livingroom;

public final class ScreenDataProvider extends ScreenDataBase {
    public final ScreenFragment screen;

    public ScreenDataProvider(ScreenFragment fragment) {
        this.screen = fragment;
    }

    @Override
    public final RouteContext getData() {
        return this.screen.routeContext;
    }
}
