package app.livingroom;

/** A view that follows the viewport of the spherical photo it lies over. */
public interface ConfigurableView {
    void onViewportChanged(ViewOrientation viewport);
}
