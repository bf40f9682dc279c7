package com.facebook.bookmark.tab;

import com.facebook.navigation.tabbar.state.TabTag;

/**
 * The bookmarks (menu) tab. There is one instance; the saved-items bookmark lives in this tab, so
 * tooltips about it point at the same tab. No caller gives its tab values (id, uri, name, icon), so
 * they are left empty.
 */
public final class BookmarkTab extends TabTag {
    public static final BookmarkTab INSTANCE = new BookmarkTab();
    public static final BookmarkTab SAVED = INSTANCE;

    private BookmarkTab() {
        super(0L, null, 0, 0, false, null, 0, 0, null, null, 0, 0);
    }
}
