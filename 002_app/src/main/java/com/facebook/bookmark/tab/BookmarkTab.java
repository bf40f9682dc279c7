package com.facebook.bookmark.tab;

import com.facebook.navigation.tabbar.state.TabTag;

/**
 * The bookmarks (menu) tab. There is one instance; the saved-items bookmark lives in this tab, so
 * tooltips about it point at the same tab.
 */
public final class BookmarkTab extends TabTag {
    public static final BookmarkTab INSTANCE = new BookmarkTab();
    public static final BookmarkTab SAVED = INSTANCE;

    private BookmarkTab() {
        super("bookmarks".hashCode(), "fb://bookmarks", 2, 0, false, "bookmarks", 6488078, 6488078, null, null, 0, 0);
    }
}
