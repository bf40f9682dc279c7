package app.livingroom;

import com.facebook.search.bootstrap.memorylookup.MemoryLookupManager;
import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of the entities the in-memory index finds for a search's text, which a bootstrap query
 * is narrowed to; null while the index is not loaded, which leaves the query unnarrowed.
 */
public final class EntityIdSupplier implements Supplier<List<String>> {
    public final BemLoader loader;
    public final SearchResultsMutableContext context;

    public EntityIdSupplier(BemLoader loader, SearchResultsMutableContext context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final List<String> get() {
        MemoryLookupManager lookup = (MemoryLookupManager) ServiceLocator.get(3, 27438, this.loader.scope);
        if (!lookup.isLoaded()) {
            return null;
        }
        WordBreaker wordBreaker = (WordBreaker) ServiceLocator.get(4, 26114, this.loader.scope);
        return new ArrayList<>(lookup.getIdsForTokens(WordBreaker.normalizeTokens(wordBreaker, wordBreaker.conservativelyBreakWords(this.context.getQueryText()))));
    }
}
