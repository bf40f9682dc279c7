/*
 * On tap of the spherical video overlay, hides the view's controls and starts editing through its
 * controller; the tap is ignored when the view has no controller.
 */
package app.livingroom;

import android.view.View;

public final class HideControlsClickListener implements View.OnClickListener {
    public final SphericalVideoAttachmentView mView;

    public HideControlsClickListener(SphericalVideoAttachmentView view) {
        this.mView = view;
    }

    @Override
    public final void onClick(View v) {
        if (this.mView.controller != null) {
            SphericalVideoAttachmentView view = this.mView;
            view.setControlsVisible(false);
            this.mView.controller.startEditing();
        }
    }
}
