package app.livingroom;

import android.content.DialogInterface;

/**
 * Runs a message thread shown over the app; the view host is what shows it, dismissed once an
 * action on the thread is done.
 */
public final class MibController {
    public final DialogInterface viewHost;

    public MibController(DialogInterface viewHost) {
        this.viewHost = viewHost;
    }
}
