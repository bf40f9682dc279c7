/*
 * Per-user holder for a grouped list, a flat list, the paging cursor and the time each list was
 * stored; the clock supplies those times for FriendSuggestionsRunner's staleness checks.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.google.common.collect.ImmutableList;

@UserScoped
public final class FriendSuggestionsCache {
    public static UserScopedInjection instanceScope;
    public final Clock clock;
    public ImmutableList groupedSuggestions;
    public long groupTimestamp;
    public String nextCursor;
    public ImmutableList suggestions;
    public long suggestionsTimestamp;

    public FriendSuggestionsCache() {
        this.clock = ClockProvider.getClock();
    }
}
