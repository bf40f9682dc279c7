package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The text overlays shown on the movable overlay layer, which is their host view.
 */
public final class TextOverlayContainer {
    public final MovableOverlayView hostView;
    private final List<InspirationTextParams> textParams = new ArrayList<>();

    public TextOverlayContainer(MovableOverlayView hostView) {
        this.hostView = hostView;
    }

    /** The text overlays shown, in order. */
    public List<InspirationTextParams> getTextParams() {
        return this.textParams;
    }

    /** No text overlay stays the one being moved. */
    public void resetSelection() {
        if (this.hostView.overlayGeometry instanceof InspirationTextParams) {
            this.hostView.overlayGeometry = null;
            this.hostView.invalidate();
        }
    }

    /** Lays the overlays out again after their params changed. */
    public void relayoutOverlays() {
        this.hostView.requestLayout();
    }
}
