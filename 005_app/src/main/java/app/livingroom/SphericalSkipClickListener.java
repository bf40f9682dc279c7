/*
 * On a click, asks the attachment view's current controller to start editing; while the view holds
 * no controller the click does nothing.
 */
package app.livingroom;

import android.view.View;

public final class SphericalSkipClickListener implements View.OnClickListener {
    public final SphericalVideoAttachmentView mView;

    public SphericalSkipClickListener(SphericalVideoAttachmentView view) {
        this.mView = view;
    }

    @Override
    public final void onClick(View v) {
        if (this.mView.controller != null) {
            this.mView.controller.startEditing();
        }
    }
}
