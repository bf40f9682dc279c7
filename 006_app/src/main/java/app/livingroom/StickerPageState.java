/*
 * Shared sticker page state filled by StickerPageController: the raw sticker lists, id maps,
 * source data and the cached item list for non-RECENT tabs. appendSectionItems feeds these maps
 * and the data to the plugin for a sticker type, so it depends on the controller having loaded
 * them first.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class StickerPageState {
  public ImmutableList inspirationStickers;
  public ImmutableList reactionStickers;
  public boolean stickersLoaded;
  public ImmutableMap staticStickerMap;
  public ImmutableMap reactionStickerMap;
  public ImmutableList cachedItems;
  public StickerPageData stickerData;
  public ScopeSnapshot injectorRef;

  private StickerPageState(InjectorContext injectorContext) {

    this.stickersLoaded = false;
    // Starting with an empty list lets the controller's isEmpty check trigger the first build.
    this.cachedItems = EmptyImmutableList.EMPTY;

    this.injectorRef = new ScopeSnapshot(3, injectorContext);
  }

  /**
   * Looks up the plugin registered for the type. A plugin that is not a StickerPageSectionPlugin,
   * or no plugin at all, leaves items unchanged.
   */
  public static void appendSectionItems(StickerPageState stickerState, InspirationStickerType stickerType, ImmutableList.Builder items, String id) {
    StickerPluginRegistry stickerPluginRegistry = (StickerPluginRegistry) ServiceLocator.getInstance(0, 17747, stickerState.injectorRef);
    StickerPagePlugin registry = stickerPluginRegistry.getPlugin(stickerType);
    StickerPageSectionPlugin sectionsComponentPluginOnPageState = (registry instanceof StickerPageSectionPlugin ? (StickerPageSectionPlugin) registry : null);
    if (sectionsComponentPluginOnPageState != null) {
      sectionsComponentPluginOnPageState.appendItems(items, id, stickerState.stickerData, stickerState.staticStickerMap, stickerState.reactionStickerMap);
    }
  }

  public static final StickerPageState create(InjectorContext injectorContext) {
    return new StickerPageState(injectorContext);
  }
}
