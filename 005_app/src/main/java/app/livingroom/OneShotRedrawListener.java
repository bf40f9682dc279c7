package app.livingroom;

import android.view.View;

/** Shows the host's renderer once its first frame has been drawn, so no blank view shows before. */
public final class OneShotRedrawListener implements Runnable {
    public final LiveWithGuestView view;

    public OneShotRedrawListener(LiveWithGuestView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.mainRenderer.post(new Runnable() {
            @Override
            public void run() {
                view.mainRenderer.setVisibility(View.VISIBLE);
            }
        });
    }
}
