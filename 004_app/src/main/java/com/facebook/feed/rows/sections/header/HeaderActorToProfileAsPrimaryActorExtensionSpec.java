/*
 * Holds a header offset of 2 dp, converted to pixels once when the class loads.
 */
package com.facebook.feed.rows.sections.header;

import app.livingroom.DensityUtil2;

public final class HeaderActorToProfileAsPrimaryActorExtensionSpec {
    public static final int headerOffsetPx;

    static {
        headerOffsetPx = DensityUtil2.dpToPx(2.0f);
    }
}
