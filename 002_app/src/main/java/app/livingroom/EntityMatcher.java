package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * What a name is checked against for one query: the breaker that splits names into words, and the
 * query's own words.
 */
public final class EntityMatcher {
    public final WordBreaker tokenizer;
    public final ImmutableList<String> config;

    public EntityMatcher(WordBreaker tokenizer, ImmutableList<String> config) {
        this.tokenizer = tokenizer;
        this.config = config;
    }
}
