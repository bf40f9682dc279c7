/*
 * A contract for a player screen. It lets other code reach its Android context objects and main
 * views, get its seek, menu and session controllers, and change layout state such as fullscreen,
 * orientation and padding.
 */
package app.livingroom;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

public interface PlayerHost {
    void setPlaybackListener(PlaybackListener listener);

    void setPadding(int i);

    Activity getActivity();

    FragmentManager getFragmentManager();

    Intent getIntent();

    FrameLayout getRootLayout();

    void showError(int i, String str);

    boolean setFullscreen(boolean fullscreen);

    void setOrientation(int orientation);
    void setVisibilityState(int state);

    SeekController getSeekController();
    MenuController getMenuController();
    View getControlsView();
    View getContentView();
    View getOverlayView();
    WatchAndBrowseHeader getSessionController();
    boolean isFullscreen();

    void handleIntent(Intent intent);
}
