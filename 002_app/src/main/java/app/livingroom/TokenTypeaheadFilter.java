/*
 * Filters typeahead suggestions against the last user search: loadMatches records the user ids
 * returned for a query, and matchesFilter accepts only user tokens in that result and not in
 * excludedIds. Token order is left unchanged.
 */
package app.livingroom;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TokenTypeaheadFilter implements TokenFilter {
    public final Set excludedIds = new HashSet();
    public final Set selectedIds = new HashSet();
    private final Set searchResultIds = new HashSet();
    private final UserTokenSource source;

    public TokenTypeaheadFilter(UserTokenSource source) {
        this.source = source;
    }

    @Override
    public final GroupTokenFetcherInterface getSource() {
        return this.source;
    }

    @Override
    public final void loadMatches(String query) {
        // Each query replaces the previous result set.
        this.searchResultIds.clear();
        Iterator it = this.source.searchUsers(query).iterator();
        while (it.hasNext()) {
            this.searchResultIds.add(((SimpleUserToken) it.next()).getUserId());
        }
    }

    @Override
    public final List sortTokens(List tokens) {
        return tokens;
    }

    @Override
    public final boolean isSelected(SuggestionItem tokenSuggestion) {
        // Expects a SimpleUserToken; any other suggestion type fails the cast.
        return this.selectedIds.contains(((SimpleUserToken) tokenSuggestion).getUserId());
    }

    @Override
    public final boolean matchesFilter(SuggestionItem tokenSuggestion) {
        if (!(tokenSuggestion instanceof SimpleUserToken)) {
            return false;
        }
        String userId = ((SimpleUserToken) tokenSuggestion).getUserId();
        // Example: results {1, 2} with excluded {2} accept user 1 and reject users 2 and 3.
        return !this.excludedIds.contains(userId) && this.searchResultIds.contains(userId);
    }
}
