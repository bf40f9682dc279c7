/*
 * Mutable holder of a static sticker's image asset ids, empty by default, and its source id.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class StaticStickerBuilder {
    public ImmutableList imageAssetIds = EmptyListHolder.EMPTY_LIST;
    public String sourceId;
}
