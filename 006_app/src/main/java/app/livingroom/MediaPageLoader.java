/*
 * Contract for loading one page of items from a shared cursor, and for being told when a page has
 * loaded.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface MediaPageLoader {
    void onPageLoaded(Object obj, int i);

    ImmutableList loadPage(SharedCursorReference sharedCursorReference, int i, int i2, int i3, boolean z);
}
