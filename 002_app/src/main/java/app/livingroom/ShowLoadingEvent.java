/*
 * An event carrying whether a loading indicator should be shown.
 */
package app.livingroom;

public final class ShowLoadingEvent implements PlayerEvent {
    public final boolean loading;

    public ShowLoadingEvent(boolean bl) {
        this.loading = bl;
    }
}
