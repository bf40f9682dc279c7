package app.livingroom;

import android.content.DialogInterface;

/**
 * Dismiss listener that runs the preview manager's reset, stopping any animation and dropping the
 * dialog, view and request so the next show starts fresh.
 */
public final class MediaPreviewDismissListener implements DialogInterface.OnDismissListener {
    public final MediaPreviewDialogManager owner;

    public MediaPreviewDismissListener(MediaPreviewDialogManager manager) {
        owner = manager;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MediaPreviewDialogManager.reset(owner);
    }
}
