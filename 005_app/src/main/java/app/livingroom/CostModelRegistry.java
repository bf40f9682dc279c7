/*
 * Builds the surface-to-cost-model map that ContentPrefetchManager.updateTargetTime reads. Only
 * FEED and FB_STORIES get a model here, and every other surface falls back to the FEED model.
 */
package app.livingroom;

import android.content.Context;

import java.util.HashMap;

import javax.inject.Singleton;

@Singleton
public final class CostModelRegistry {
    public static volatile CostModelRegistry INSTANCE;
    /**
     * Keyed by ContentSurface and filled once, in the constructor.
     */
    public final HashMap strategies;
    private InjectionScope provider;

    public CostModelRegistry(Context context) {
        this.provider = new InjectionScope(2, ServiceLocator.get(context));
        HashMap hashMap = new HashMap();
        this.strategies = hashMap;
        hashMap.put(ContentSurface.FEED, (FeedCostModel) Clock.getInstance(0, 33156, this.provider));
        this.strategies.put(ContentSurface.FB_STORIES, (StoriesCostModel) Clock.getInstance(1, 33155, this.provider));
    }
}
