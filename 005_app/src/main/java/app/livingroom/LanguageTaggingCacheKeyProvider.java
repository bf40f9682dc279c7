/*
 * Supplies the cache key and the initial value for one language option's selection state, with one
 * key for each pair of story id and language string.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public final class LanguageTaggingCacheKeyProvider implements ResultCacheKey {
    private final String className = LanguageTaggingCacheKeyProvider.class.getName();
    private final String cacheKey;

    public LanguageTaggingCacheKeyProvider(GraphQLStory story, String language) {
        // The key is built once from the story id, this class's name and the language; createValue
        // returns a new state whose selected flag is false.
        this.cacheKey = StringUtil2.concat(story.getId(), this.className, language);
    }

    @Override
    public final Object key() {
        return this.cacheKey;
    }

    @Override
    public final Object createValue() {
        return new LanguageTaggingSelectionState();
    }
}
