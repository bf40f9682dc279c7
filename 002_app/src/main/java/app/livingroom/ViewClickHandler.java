package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * Handles a click on a title bar button, with the button's view and spec; by default it does
 * nothing.
 */
public abstract class ViewClickHandler {
    public void onViewClick(View view, TitleBarButtonSpec spec) {
    }
}
