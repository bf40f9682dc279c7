package app.livingroom;

import android.content.Context;

/**
 * Opens the help menu over the given screen.
 */
public interface HelpMenuOpener {
    void open(Context context);
}
