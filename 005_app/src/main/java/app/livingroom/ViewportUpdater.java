package app.livingroom;

import android.view.View;

/** Shows or hides the system bars around a full-screen video, through the given view. */
public final class ViewportUpdater {
    private ViewportUpdater() {
    }

    public static void updateViewport(View view, boolean showSystemUi) {
        view.setSystemUiVisibility(showSystemUi ? View.SYSTEM_UI_FLAG_VISIBLE
                : View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
