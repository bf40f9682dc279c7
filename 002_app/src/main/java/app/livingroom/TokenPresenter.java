package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the tokens a typeahead offers: of the configured tokens, those the data source lets be
 * picked and that are not selected yet. A refresh recomputes them into results.
 */
public final class TokenPresenter {
    public static final class Config {
        public List tokens;
    }

    public final Config config = new Config();
    public TokenDataSource dataSource;
    public List selection;
    public TypeaheadListener listener;
    public List results;

    /** Tells the listener how many tokens are left to show. */
    public static List computeResults(TokenPresenter presenter, List tokens, TokenDataSource dataSource, List selection, TypeaheadListener listener) {
        final List results = new ArrayList();
        if (tokens != null) {
            for (Object token : tokens) {
                if (selection != null && selection.contains(token)) {
                    continue;
                }
                if (dataSource != null && token instanceof SuggestionItem && !dataSource.isSelectable((SuggestionItem) token)) {
                    continue;
                }
                results.add(token);
            }
        }
        if (listener != null) {
            listener.onCountChanged(results.size());
        }
        return results;
    }
}
