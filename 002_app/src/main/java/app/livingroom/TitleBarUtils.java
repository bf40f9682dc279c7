package app.livingroom;

import android.view.View;

/**
 * Static helper only; it has no state and calls are independent.
 */
public final class TitleBarUtils {
    /**
     * Sets up the up button, title and click listener when the view is a title bar.
     */
    public static void setupNavButton(
        final StringResolver stringResolver,
        final View inView,
        final View.OnClickListener inListener)
    {
        // Does nothing unless the view is a TitleBarView, so any view may be passed.
        if (inView instanceof TitleBarView) {
            final TitleBarView titleBar = (TitleBarView) inView;
            titleBar.setBackButtonListener(inListener);
            titleBar.setUpButtonDrawableID(R.drawable.search_back_arrow);

            titleBar.setTitle(stringResolver.getString(R.string.menu_text));
            titleBar.setUpButtonVisible(true);
            titleBar.forceWhite = true;

            // Refresh runs only after every field above is set; white chrome suppression is
            // cleared last.
            TitleBarView.refreshTitleBar(titleBar, false);
            titleBar.setSuppressWhiteChrome(false);
        }
    }
}
