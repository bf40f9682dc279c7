/*
 * Cache key whose identity is the story id taken from FeedStoryPublisher.getStoryId. Equal ids
 * give equal keys and equal hashes, and createValue returns a new StoryCacheState on each call.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class StoryIdKey implements ResultCacheKey {
	private final String storyId;
	public StoryIdKey(final GraphQLStory story) {
		this.storyId = FeedStoryPublisher.getStoryId(story);
	}
	public Object key() {
		return storyId;
	}
	public Object createValue() {
		return new StoryCacheState();
	}
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}
		// Objects.equal treats two null ids as equal, so keys for stories without ids match each
		// other.
		return Objects.equal(storyId, ((StoryIdKey) o).storyId);
	}
	@Override
	public int hashCode() {
		// The hash derives from the id alone, which keeps it consistent with equals.
		return Arrays.hashCode(new Object[] { storyId });
	}
}
