package app.livingroom;

import android.app.AlertDialog;

/**
 * The dialog shown over a living room's player about the room. Its button hides the player's
 * overlay, or opens the room's linked content where the room links one.
 */
public final class LivingRoomDialog {
    public final DialogContext dialogContext;
    public final ScopeSnapshot injector;
    public LivingRoomModel model;

    public LivingRoomDialog(DialogContext dialogContext) {
        this.dialogContext = dialogContext;
        this.injector = dialogContext.player.injector;
    }

    /** Whether the dialog can act: it has a room and its player is on screen. */
    public static boolean isShowable(LivingRoomDialog dialog) {
        return dialog.model != null && dialog.dialogContext.player.isVisible();
    }

    /** Shows the message about the room over the player. */
    public final void show(LivingRoomModel model, CharSequence message) {
        this.model = model;
        new AlertDialog.Builder(this.dialogContext.player.getContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this))
                .show();
    }
}
