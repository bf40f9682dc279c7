package app.livingroom;

/** Something that has an overlay plugins are shown in: the live broadcast. */
public interface OverlayHolder {
    OverlayHost getOverlay();
}
