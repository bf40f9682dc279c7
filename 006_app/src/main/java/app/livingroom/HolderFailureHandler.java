package app.livingroom;

/** A failed page load: the loading view goes and the content is shown as it is. */
public final class HolderFailureHandler extends ServiceFailureHandler {
    public final PageHolder holder;

    public HolderFailureHandler(PageHolder holder) {
        this.holder = holder;
    }
}
