/*
 * Adapts ShareSuggestionsTransformer.transform to a Guava Function, so a fetched suggestion list
 * can be mapped in one step. The keepUnnamed choice is fixed when the mapper is built, and every
 * apply passes it unchanged.
 */
package app.livingroom;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Maps a fetched suggestion list through the transformer. */
public final class ShareSuggestionsMapper implements Function<List<ShareSuggestion>, ImmutableList<ShareSuggestion>> {
    private final ShareSuggestionsTransformer transformer;
    /**
     * When true, suggestions with a null or empty name are kept in the mapped list instead of
     * being dropped.
     */
    private final boolean keepUnnamed;

    public ShareSuggestionsMapper(ShareSuggestionsTransformer transformer, boolean keepUnnamed) {
        this.transformer = transformer;
        this.keepUnnamed = keepUnnamed;
    }

    @Override
    public final ImmutableList<ShareSuggestion> apply(List<ShareSuggestion> suggestions) {
        return this.transformer.transform(suggestions, this.keepUnnamed);
    }
}
