package app.livingroom;

import com.facebook.photos.creativeediting.model.rect.PersistableRect;

/**
 * The listener a LayoutBoundsHolder keeps for changes of its bounds: the effects layout is laid
 * out again for the new bounds.
 */
public final class BoundsChangeCallback {
    public final InspirationEffectsLayoutController controller;

    public BoundsChangeCallback(InspirationEffectsLayoutController controller) {
        this.controller = controller;
    }

    public final void onBoundsChanged(PersistableRect bounds) {
        InspirationEffectsLayoutController.updateLayout(this.controller);
    }
}
