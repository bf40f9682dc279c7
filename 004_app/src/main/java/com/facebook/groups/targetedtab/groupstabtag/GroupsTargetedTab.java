/*
 * Describes the targeted groups tab for the tab bar. There is one shared INSTANCE plus a
 * Parcelable CREATOR, and fixed ids, names and resources are handed to the TabTag constructor.
 */
package com.facebook.groups.targetedtab.groupstabtag;

import app.livingroom.ButtonStyle;
import app.livingroom.TabIdentifiers;

import android.os.Parcelable;

import com.facebook.navigation.tabbar.state.TabTag;
import com.facebook.redex.PCreatorEBaseShape44S0000000_44;

public final class GroupsTargetedTab extends TabTag {
  public static final GroupsTargetedTab INSTANCE = new GroupsTargetedTab();
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape44S0000000_44(6);

  public GroupsTargetedTab() {
    super(2361831622L, TabIdentifiers.GROUPS_TARGETED, 598, 2132148748, false, "groups_targeted_tab", 6488078, 6488078, null, null,
        2131831697, 2131299686);
  }

  public final int getIconResId() {
    return 2131234037;
  }

  /**
   * Returns the same id that the constructor passes to the superclass, so a change to one must be
   * made to the other.
   */
  @Override
  public final long getTabId() {
    return 2361831622L;
  }

  @Override
  public final ButtonStyle getButtonStyle() {
    return ButtonStyle.GROUPS;
  }

  @Override
  public final String getTabName() {
    return "Group";
  }
}
