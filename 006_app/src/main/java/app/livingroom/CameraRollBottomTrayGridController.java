package app.livingroom;

/** The camera roll grid of the bottom tray, whose root view is inflated from a stub on first use. */
public final class CameraRollBottomTrayGridController {
    public final ViewStubHolder2 rootViewHolder;

    public CameraRollBottomTrayGridController(ViewStubHolder2 rootViewHolder) {
        this.rootViewHolder = rootViewHolder;
    }
}
