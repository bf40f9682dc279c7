/*
 * Holds packs in memory by their id, with both methods synchronized on the cache so calls from
 * several threads share one map.
 */
package app.livingroom;

import com.facebook.stickers.model.StickerPack;

import java.util.HashMap;
import java.util.Map;

/** The sticker packs the keyboard has loaded, by pack id. */
public final class StickerPackCache {
    private final Map<String, StickerPack> packs = new HashMap<>();

    public StickerPackCache(InjectorLike injector) {
    }

    public final synchronized StickerPack get(String packId) {
        return this.packs.get(packId);
    }

    public final synchronized void put(StickerPack pack) {
        // A pack whose id is already present replaces the earlier one.
        this.packs.put(pack.id, pack);
    }
}
