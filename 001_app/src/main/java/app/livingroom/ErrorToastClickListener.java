/*
 * A click posts ShowErrorToastRunnable through the media session instead of showing the toast
 * directly.
 */
package app.livingroom;

import android.view.View;

public final class ErrorToastClickListener implements View.OnClickListener {
    public final LipsyncPlugin host;

    public ErrorToastClickListener(LipsyncPlugin lipsyncPlugin) {
        this.host = lipsyncPlugin;
    }

    @Override
    public void onClick(View view) {
        ((MediaSession) ServiceLocator.get(8, 61016, this.host.injectorScope)).post(new ShowErrorToastRunnable(this.host));
    }
}
