package app.livingroom;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Readies an activity whose layout carries its own title bar: the window's action bar is hidden,
 * so only that title bar shows.
 */
public final class TitleBarHelper {
    private TitleBarHelper() {
    }

    public static void setUp(Activity activity) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
