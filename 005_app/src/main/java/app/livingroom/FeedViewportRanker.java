/*
 * Sorts the story list in place with FreshnessComparator inside a trace section and always returns
 * -1. The trace is closed in finally even if sorting throws.
 */
package app.livingroom;

import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class FeedViewportRanker implements StoryPreRanker {
	private final FreshnessComparator comparator = new FreshnessComparator();
	public static volatile FeedViewportRanker instance;

	@Override
	public final int rankStories(List list, int i) {
		TraceSection.beginSection("FreshFeedViewportTimestampRanker.rerank");
		try {
			Collections.sort(list, this.comparator);
		} finally {
			TraceSection.endSection();
		}
		return -1;
	}
}
