/*
 * Wraps the keyword alerts fragment in a final field so components and their event handlers can
 * reach it.
 */
package app.livingroom;

import com.facebook.groups.editsettings.keyword.GroupEditKeywordAlertsFragment;

public final class KeywordAlertsFragmentHolder {
  public final GroupEditKeywordAlertsFragment fragment;

  public KeywordAlertsFragmentHolder(GroupEditKeywordAlertsFragment fragment) {
    this.fragment = fragment;
  }
}
