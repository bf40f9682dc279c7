/*
 * Keeps the thread and owner ids given at construction and passes them to
 * BlockActionHandler.blockThread on a click.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

/** The block dialog's confirm button: blocks the thread for its owner and closes the dialog. */
public final class ConfirmBlockListener implements DialogInterface.OnClickListener {
    public final BlockActionHandler handler;
    public final Context context;
    public final String threadId;
    public final String ownerId;

    public ConfirmBlockListener(BlockActionHandler handler, Context context, String threadId, String ownerId) {
        this.handler = handler;
        this.context = context;
        this.threadId = threadId;
        this.ownerId = ownerId;
    }

    /**
     * The button index is not checked, so any button given this listener blocks the thread.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handler.blockThread(threadId, ownerId);
        // Dismissal comes only after the block call has returned.
        dialog.dismiss();
    }
}
