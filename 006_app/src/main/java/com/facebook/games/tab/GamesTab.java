package com.facebook.games.tab;

import android.os.Parcelable;

import com.facebook.navigation.tabbar.state.TabTag;
import com.facebook.redex.PCreatorEBaseShape41S0000000_41;

/**
 * Tab tag for the games tab; callers use INSTANCE, since the constructor is private. Like the
 * bookmark tab it names no icon, title or view of its own.
 */
public final class GamesTab extends TabTag {
    public static final GamesTab INSTANCE = new GamesTab();
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape41S0000000_41(7);

    private GamesTab() {
        super(0L, null, 0, 0, false, "games", 0, 0, null, null, 0, 0);
    }
}
