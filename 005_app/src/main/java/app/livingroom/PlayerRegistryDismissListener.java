package app.livingroom;

import android.content.DialogInterface;

/** When the ad break's sheet closes, the players go back to playing on the viewer's own account. */
public final class PlayerRegistryDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerRegistry playerRegistry;

    public PlayerRegistryDismissListener(PlayerRegistry playerRegistry) {
        this.playerRegistry = playerRegistry;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.playerRegistry != null) {
            this.playerRegistry.setPlayReason(PlayReason.BY_USER);
        }
    }
}
