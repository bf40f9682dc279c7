/*
 * Holds a static SparseArray with one entry, which maps one fixed int key to true.
 */
package com.facebook.feed.rows.sections.header;

import android.util.SparseArray;

public final class HeaderSubtitleExtensionSpec {
    public static final SparseArray subtitleFlags = new SparseArray<>(1);

    static {
        subtitleFlags.append(2131304322, true);
    }
}
