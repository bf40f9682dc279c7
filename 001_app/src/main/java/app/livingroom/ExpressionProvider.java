package app.livingroom;

/**
 * Tracks the face's expressions for a mask effect. Once started, its listener (the mask
 * controller) counts as tracking-ready and applies its mask when everything else is.
 */
public class ExpressionProvider {
    public InspirationMaskController listener;
    public boolean started;

    public void start() {
        this.started = true;
        InspirationMaskController current = this.listener;
        if (current != null) {
            current.trackingReady = true;
            InspirationMaskController.applyMaskEffect(current);
        }
    }
}
