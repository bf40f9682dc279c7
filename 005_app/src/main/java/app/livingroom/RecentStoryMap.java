/*
 * LinkedHashMap in insertion order that drops its oldest entry whenever a put grows it past 512
 * stories, so the 513th insert evicts the first.
 */
package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecentStoryMap extends LinkedHashMap<String, StoryServingState> {
	public final FeedCacheManager cacheManager;

	public RecentStoryMap(FeedCacheManager cacheManager) {
		this.cacheManager = cacheManager;
	}

	@Override
	public final boolean removeEldestEntry(Map.Entry<String, StoryServingState> entry) {
		return size() > 512;
	}
}
