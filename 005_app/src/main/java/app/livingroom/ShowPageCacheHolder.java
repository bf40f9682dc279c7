package app.livingroom;

import com.facebook.video.watch.model.wrappers.WatchShowPageUnitItem;

/** Holds a show page unit under the cache id of its badge state, by which the cache finds and replaces it. */
public final class ShowPageCacheHolder {
    public final WatchShowPageUnitItem unit;
    public final String cacheId;

    public ShowPageCacheHolder(WatchShowPageUnitItem unit) {
        this.unit = unit;
        this.cacheId = unit.showPageData.getCacheId();
    }
}
