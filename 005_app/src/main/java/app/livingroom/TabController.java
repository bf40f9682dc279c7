package app.livingroom;

import android.os.Bundle;

/** The screen that holds the main tabs: it finds a tab by its tag name and switches to it. */
public interface TabController {
    /** The position of the tab with the tag name, or -1 when it has none. */
    int getTabPositionByTagName(String tagName);

    /** Shows the tab with the tag name, telling it where the switch came from and handing it the extras. */
    void setCurrentPageByTagName(String tagName, String source, Bundle extras);
}
