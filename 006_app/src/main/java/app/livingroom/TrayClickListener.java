package app.livingroom;

import android.view.View;

/** The tray's add button: asks the host to add more media. */
public final class TrayClickListener implements View.OnClickListener {
    public final ComposerTray tray;

    public TrayClickListener(ComposerTray tray) {
        this.tray = tray;
    }

    @Override
    public void onClick(View view) {
        tray.mediaCallbacks.onEditRequested();
    }
}
