package app.livingroom;

public final class ReshareSheetPrefKeys implements PrefKeyProvider {
  public static final PrefKey2 LAST_USED_MENU_ITEM = (PrefKey2) ((PrefKeyNode) CacheRoot.ROOT.getChild("resharesheet")).getKey("last_used_menu_item");
  /**
   * A direct child of the root, not stored under the resharesheet node like LAST_USED_MENU_ITEM.
   */
  public static final PrefKey CHOOSE_FRIENDS_NUX_KEY = CacheRoot.ROOT.getChild("resharesheet_choose_friends_nux_key");
}
