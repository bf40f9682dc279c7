/*
 * Preference keys under CacheRoot.ROOT: ReshareSharedPrefs reads and writes the last-used menu
 * item, plus a choose-friends NUX key.
 */
package app.livingroom;

public final class ReshareSheetPrefKeys implements PrefKeyProvider {
  public static final PrefKey2 LAST_USED_MENU_ITEM = CacheRoot.ROOT.extend("resharesheet/").extend("last_used_menu_item");
  public static final PrefKey2 CHOOSE_FRIENDS_NUX_KEY = CacheRoot.ROOT.extend("resharesheet_choose_friends_nux_key");
}
