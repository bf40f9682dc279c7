/*
 * Combines two fetched user lists, a suggestions section and a merged section, and publishes them
 * together to a SearchResultListener once both are known. onSectionLoaded takes each loaded list
 * by its section key. Suggested user ids are removed from the merged list, unless the merged list
 * is no larger than threshold; then the suggestions are replaced by an empty list and the merged
 * list is kept whole. publish(true) also starts the fetches that are still needed.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class MemberSuggestionsController {
    /**
     * Null until the suggestions section loads; until then filterExcluded returns its input
     * unchanged.
     */
    public Set excludedUserIds;
    public ImmutableList mergedSection;
    public ImmutableList suggestionSection;
    public SuggestionsFetcher suggestionsFetcher;
    public UserModelQuery pickerFetcher;
    private SearchResultListener listenerSink;
    /**
     * Merged lists at or below this size keep every user and empty the suggestions section.
     */
    private final int threshold;
    public FetchFilter loadListener;

    public MemberSuggestionsController(String userId, Integer threshold, SearchResultListener searchResultListener, boolean firstPickerOption, boolean secondPickerOption, APAProviderShape0S0000000 pickerFetcherProvider, APAProviderShape0S0000000 suggestionsFetcherProvider) {
        MergedSectionCallback mergedSectionCallback = new MergedSectionCallback(this);
        this.loadListener = new MemberSuggestionsSectionCallback(this);
        this.suggestionsFetcher = new SuggestionsFetcher(BackgroundTaskManager.get(suggestionsFetcherProvider), userId, GraphServiceClient.get(suggestionsFetcherProvider), mergedSectionCallback);
        FetchFilter fetchFilter = this.loadListener;
        this.pickerFetcher = new UserModelQuery(BackgroundTaskManager.get(pickerFetcherProvider), userId, threshold, GraphServiceClient.get(pickerFetcherProvider), fetchFilter, firstPickerOption, secondPickerOption);
        this.listenerSink = searchResultListener;
        this.threshold = threshold;
    }

    /**
     * Returns the input unchanged when either set is null; otherwise it keeps the order of the
     * users whose ids are not excluded.
     */
    private ImmutableList filterExcluded(ImmutableList immutableList) {
        if (this.excludedUserIds != null && immutableList != null) {
            ArrayList arrayList = new ArrayList();
            Iterator iterator = ((ImmutableList) immutableList).iterator();
            while (iterator.hasNext()) {
                User user = (User) iterator.next();
                if (this.excludedUserIds.contains(user.userId)) continue;
                arrayList.add(user);
            }
            immutableList = ImmutableList.copyOf(arrayList);
        }
        return immutableList;
    }

    public static void onSectionLoaded(MemberSuggestionsController memberSuggestionsController, String sectionKey, ImmutableList immutableList) {
        // Any key other than the suggestions key is treated as the merged section.
        if (sectionKey.equals("member_suggestions_section")) {
            memberSuggestionsController.suggestionSection = immutableList;
            memberSuggestionsController.excludedUserIds = new HashSet();
            Iterator iterator = ((ImmutableList) immutableList).iterator();
            while (iterator.hasNext()) {
                User user = (User) iterator.next();
                memberSuggestionsController.excludedUserIds.add(user.userId);
            }
            // Covers a merged list that arrived before the suggestions: it is filtered again once
            // the excluded ids are known.
            if (memberSuggestionsController.mergedSection != null) {
                memberSuggestionsController.mergedSection = memberSuggestionsController.filterExcluded(memberSuggestionsController.mergedSection);
            }
        } else if (immutableList.size() > memberSuggestionsController.threshold) {
            memberSuggestionsController.mergedSection = memberSuggestionsController.filterExcluded(immutableList);
        } else {
            memberSuggestionsController.suggestionSection = EmptyLists.EMPTY;
            memberSuggestionsController.mergedSection = immutableList;
        }
        memberSuggestionsController.publish(false);
    }

    public final void publish(boolean fetchIfMissing) {
        ImmutableList immutableList2 = this.suggestionSection;
        // Nothing is published until both sections are non-null. Empty sections are left out of
        // the map, so the listener may receive an empty map, followed by onSectionComplete(false).
        if (immutableList2 != null && this.mergedSection != null) {
            HashMap hashMap = new HashMap();
            if (immutableList2.size() > 0) {
                hashMap.put("member_suggestions_section", this.suggestionSection);
            }
            if (this.mergedSection.size() > 0) {
                hashMap.put("member_picker_merged_section", this.mergedSection);
            }
            this.listenerSink.onSectionsUpdated(ImmutableMap.copyOf(hashMap));
            this.listenerSink.onSectionComplete(false);
            return;
        }
        // pickerFetcher starts only while suggestionSection is still null; suggestionsFetcher
        // starts on each call that reaches this point.
        if (!fetchIfMissing) return;
        if (immutableList2 == null) {
            ((BaseFetchQuery) this.pickerFetcher).fetch();
        }
        ((BaseFetchQuery) this.suggestionsFetcher).fetch();
    }
}
