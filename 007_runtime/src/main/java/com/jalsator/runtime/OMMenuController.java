package com.jalsator.runtime;

import android.graphics.Rect;

/**
 * What OMMenuControllerPopupWindow asks of the menu it shows: where the edited content lies, the
 * items to show, and which one was clicked.
 */
public interface OMMenuController {
    interface Menu {
        void clear();

        void add(int itemId, String title);
    }

    void onGetContentRect(Rect outRect);

    void onPrepare(Menu menu);

    void onItemClicked(int itemId);
}
