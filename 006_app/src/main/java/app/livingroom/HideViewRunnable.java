package app.livingroom;

import android.view.View;
import com.facebook.litho.ComponentHost;

public final class HideViewRunnable implements Runnable {
    public final ActionBarViewClickListener listener;

    public HideViewRunnable(ActionBarViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * The view is hidden and also stops taking layout space.
     */
    @Override
    public void run() {
        ((ComponentHost) listener.view).setVisibility(View.GONE);
    }
}
