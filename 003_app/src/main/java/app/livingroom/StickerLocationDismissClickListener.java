package app.livingroom;

import android.view.View;

/**
 * Forwards the click to the controller's dismiss listener, if any.
 */
public final class StickerLocationDismissClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View view) {
		// A click with no dismiss listener does nothing.
		if (controller.dismissListener != null) {
			controller.dismissListener.onDismiss();
		}
	}

    public StickerLocationDismissClickListener(StickerLocationController controller) {
    	this.controller = controller;
    }
    
    public final StickerLocationController controller;
}
