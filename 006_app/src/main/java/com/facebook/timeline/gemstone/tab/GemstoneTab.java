package com.facebook.timeline.gemstone.tab;

import android.os.Parcelable;

import com.facebook.navigation.tabbar.state.TabTag;
import com.facebook.redex.PCreatorEBaseShape113S0000000_113;

/**
 * Tab tag for the dating tab; callers use INSTANCE, since the constructor is private. Like the
 * games tab it names no icon, title or view of its own.
 */
public final class GemstoneTab extends TabTag {
    public static final GemstoneTab INSTANCE = new GemstoneTab();
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape113S0000000_113(3);

    private GemstoneTab() {
        super(0L, null, 0, 0, false, "gemstone", 0, 0, null, null, 0, 0);
    }
}
