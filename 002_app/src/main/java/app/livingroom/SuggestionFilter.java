/*
 * Filters the adapter's sections against a typed query and hands the results back to the adapter.
 * performFiltering reads allItems through the adapter reference. An empty query returns that list
 * unchanged. Otherwise it tests each section's members item by item and rebuilds each section as a
 * TokenSection with the same title, dropping sections with no matches unless includeEmpty is set.
 * publishResults makes the result the adapter's displayed list, using allItems when no values came
 * back, and notifies the adapter.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SuggestionFilter extends AsyncFilter {
    private final FilterCallbacks callbacks;
    private final boolean includeEmpty;
    private final AdapterRef wrapper;

    public final void publishResults(CharSequence charSequence, FilterResult filterResult) {
        TokenListAdapter tokenListAdapter;
        List list;
        AdapterRef adapterRef = this.wrapper;
        Object obj = filterResult.values;
        if (obj != null) {
            list = (List) obj;
            tokenListAdapter = adapterRef.adapter;
        } else {
            tokenListAdapter = adapterRef.adapter;
            list = tokenListAdapter.allItems;
        }
        // getSectionCount and getSection read displayedItems, so the list now shows the result.
        tokenListAdapter.displayedItems = list;
        adapterRef.adapter.notifyDataSetChanged();
    }

    public SuggestionFilter(HandlerThreadFactory handlerThreadFactory, FilterCallbacks filterCallbacks, AdapterRef adapterRef, boolean includeEmpty) {
        super(handlerThreadFactory);
        this.includeEmpty = includeEmpty;
        this.callbacks = filterCallbacks;
        this.wrapper = adapterRef;
    }

    public FilterResult performFiltering(CharSequence charSequence) {
        FilterResult filterResult = new FilterResult();
        List list = ((TokenListAdapter) this.wrapper.adapter).allItems;
        // count is the number of sections before filtering, not the number of matches.
        filterResult.count = list.size();
        if (StringUtil.isEmpty(charSequence)) {
            filterResult.values = list;
            return filterResult;
        }
        // The callbacks hear the query before any item is matched, so state they set is in place
        // for matchesQuery.
        this.callbacks.onQueryChanged(charSequence.toString());
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SuggestionSection suggestionSection = (SuggestionSection) it.next();
            ImmutableList.Builder builder = ImmutableList.builder();
            // Base sections give their full member list, so a collapsed section's hidden members
            // can still match.
            List members = suggestionSection instanceof BaseSuggestionSection
                    ? ((BaseSuggestionSection) suggestionSection).getAllMembers()
                    : suggestionSection.getMembers();
            Iterator memberIterator = members.iterator();
            while (memberIterator.hasNext()) {
                SuggestionItem suggestionItem = (SuggestionItem) memberIterator.next();
                if (this.callbacks.matchesQuery(suggestionItem)) {
                    builder.add((Object) suggestionItem);
                }
            }
            ImmutableList build = builder.build();
            // Example: sections A (John, Mary) and B (Sam), where only John matches, give A with
            // John, and B empty only when includeEmpty is true.
            if (this.includeEmpty || !build.isEmpty()) {
                arrayList.add(new TokenSection(suggestionSection.getTitle(), build));
            }
        }
        filterResult.values = arrayList;
        return filterResult;
    }
}
