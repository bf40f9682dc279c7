/*
 * On tap, reports the GIF preview controller's media as removed to its listener; the tap does
 * nothing while the controller has no media.
 */
package app.livingroom;

import android.view.View;

public final class GifRemoveClickListener implements View.OnClickListener {
    public final GifPreviewAttachmentViewController mView;

    public GifRemoveClickListener(GifPreviewAttachmentViewController mView) {
        this.mView = mView;
    }

    @Override
    public final void onClick(View v) {
        if (this.mView.media != null) {
            this.mView.listener.onMediaRemoved(this.mView.media);
        }
    }
}
