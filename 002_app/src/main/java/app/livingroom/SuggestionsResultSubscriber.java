/*
 * Turns loaded suggestion tokens into the fragment's suggestions section. It places the tokens for
 * the configured initial tag ids first, without repeats and in first-seen order, then each loaded
 * token whose id is not among them. It then builds a collapsed section showing at most ten rows,
 * writes it into a fixed slot of the suggestions adapter's full list, and redraws.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public final class SuggestionsResultSubscriber extends FailureHandler implements ResultCallback {
    public final FriendSuggestionsAndSelectorFragment fragment;
    public final ImmutableMap tokensById;

    // Puts the tokens of the initial tags first, then the loaded suggestions that are not among them.
    @Override
    public final void onResult(Object obj) {
        ImmutableList suggestions = (ImmutableList) obj;
        FriendSuggestionsAndSelectorFragment selectorFragment = this.fragment;
        ImmutableMap tokenMap = this.tokensById;
        ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableList initialTagIds = selectorFragment.config.initialTagIds;
        // The set drops repeated ids but keeps first-seen order, so a tag listed twice gives one
        // row.
        ImmutableSet.Builder idSetBuilder = ImmutableSet.builder();
        if (!initialTagIds.isEmpty()) {
            Iterator iterator = ((ImmutableList) initialTagIds).iterator();
            while (iterator.hasNext()) {
                idSetBuilder.add((Long) iterator.next());
            }
        }
        ImmutableList tagIds = idSetBuilder.build().asList();
        Iterator iterator = tagIds.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            builder.add((Object) tokenMap.get((Long) iterator.next()));
            count++;
        }
        Iterator suggestionIterator = suggestions.iterator();
        while (suggestionIterator.hasNext()) {
            SimpleUserToken token = (SimpleUserToken) suggestionIterator.next();
            // A user key is parsed as a decimal long to compare with tag ids; a non-numeric key
            // throws NumberFormatException.
            if (!tagIds.contains(Long.parseLong(token.userKey.id))) {
                builder.add(token);
                count++;
            }
        }
        ImmutableList tokens = builder.build();
        if (!tokens.isEmpty()) {
            // count equals the token total. Example: 3 tags and 20 new suggestions give 23 tokens,
            // 10 visible, and the section reports more results.
            int visibleCount = Math.min(count, 10);
            BaseSuggestionSection section = new StaticSuggestionSection(((Fragment) selectorFragment).A0n().getString(2131825600), tokens,
                    tokens.subList(0, visibleCount), new SuggestionsClickListener(selectorFragment, tokens));
            section.setExpanded(false);
            PlainTokenListAdapter adapter = selectorFragment.suggestionsAdapter;
            int index = VisibilityState2.ONE.intValue() + 6;
            // set replaces an existing entry and throws IndexOutOfBoundsException if allItems is
            // shorter than the index.
            adapter.allItems.set(index, section);
            // Pointing displayedItems at the full list drops any filtered view, so the new section
            // shows at once.
            adapter.displayedItems = adapter.allItems;
            adapter.notifyDataSetChanged();
            selectorFragment.suggestionsAdapter.notifyDataSetChanged();
        }
    }

    public final void handleFailure(Throwable th) {
    }

    public SuggestionsResultSubscriber(FriendSuggestionsAndSelectorFragment friendSuggestionsAndSelectorFragment, ImmutableMap immutableMap) {
        this.fragment = friendSuggestionsAndSelectorFragment;
        this.tokensById = immutableMap;
    }
}
