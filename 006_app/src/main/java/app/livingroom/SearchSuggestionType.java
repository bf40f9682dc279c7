/*
 * Models search suggestion types as a closed set of shared instances keyed by string, plus
 * open-ended extras for keys it does not know. The static initializer creates one instance per
 * public field, then registers every one of them in an immutable map under its key. forKey
 * resolves a string through that map: a known key returns the shared instance, null returns
 * unknown, and any other string yields a new unregistered instance carrying that key. Since equals
 * is not overridden, shared instances compare by identity, while extras built for the same key are
 * never equal to each other.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableMap;

/** Search suggestion/result types, looked up by their string key. */
public final class SearchSuggestionType {
  /** String identifier of the type */
  public final String key;

  /**
   * All 48 fields are assigned once in the static initializer and registered in typeRegistry; they
   * are not final, so reassigning one later would not change what forKey returns for its key,
   * since the map keeps the original object.
   */
  public static SearchSuggestionType centralPhotoUnit;
  public static SearchSuggestionType commerceNoResultsSuggestion;
  public static SearchSuggestionType confusedVideoSearchEmptySerpRedirect;
  public static SearchSuggestionType discreetFilter;
  public static SearchSuggestionType dupeMerge;
  public static SearchSuggestionType entityBootstrapConnectedAppSuggestion;
  public static SearchSuggestionType entityBootstrapConnectedEventSuggestion;
  public static SearchSuggestionType entityBootstrapConnectedGroupSuggestion;
  public static SearchSuggestionType entityBootstrapConnectedPageSuggestion;
  public static SearchSuggestionType entityBootstrapConnectedUserSuggestion;
  public static SearchSuggestionType entityBootstrapUnconnectedAppSuggestion;
  public static SearchSuggestionType entityBootstrapUnconnectedEventSuggestion;
  public static SearchSuggestionType entityBootstrapUnconnectedGroupSuggestion;
  public static SearchSuggestionType entityBootstrapUnconnectedPageSuggestion;
  public static SearchSuggestionType entityBootstrapUnconnectedUserSuggestion;
  public static SearchSuggestionType feedTrendingModule;
  public static SearchSuggestionType googleNow;
  public static SearchSuggestionType groupsDiscovery;
  public static SearchSuggestionType hashtag;
  public static SearchSuggestionType searchAd;
  public static SearchSuggestionType searchQuickPromotion;
  public static SearchSuggestionType nativeUrl;
  public static SearchSuggestionType nearbyPlaces;
  public static SearchSuggestionType nullStateKeywordRecentSearches;
  public static SearchSuggestionType nullStateModule;
  public static SearchSuggestionType nullStateNudge;
  public static SearchSuggestionType nullStateTrending;
  public static SearchSuggestionType placeTips;
  public static SearchSuggestionType postsContentModuleRow;
  public static SearchSuggestionType pulse;
  public static SearchSuggestionType pulsePhraseClick;
  public static SearchSuggestionType pullToRefresh;
  public static SearchSuggestionType reactionUnit;
  public static SearchSuggestionType relatedNewsModule;
  public static SearchSuggestionType resultsPageSeeMore;
  public static SearchSuggestionType singleStateSuggestion;
  public static SearchSuggestionType spellingCorrectionEscape;
  public static SearchSuggestionType timelineFeaturedContent;
  public static SearchSuggestionType trendingAwarenessUnit;
  public static SearchSuggestionType trendingStory;
  public static SearchSuggestionType typeaheadEcho;
  public static SearchSuggestionType typeaheadEscape;
  public static SearchSuggestionType typeaheadKeywordSuggestion;
  public static SearchSuggestionType typeaheadPrefetch;
  public static SearchSuggestionType typeaheadSearchButton;
  public static SearchSuggestionType unknown;
  public static SearchSuggestionType voice;
  public static SearchSuggestionType watchNullStateSuggestion;

  /**
   * Key-to-instance lookup used by forKey; it is filled once during class initialization, and the
   * JVM finishes that before any caller can run forKey, so callers never see it partly built.
   */
  private static final ImmutableMap<String, SearchSuggestionType> typeRegistry;

  static {
    // The chained assignment makes the local typeaheadKeyword the same object as the static field;
    // the local is only a shorter name for it in the registrations below.
    final SearchSuggestionType typeaheadKeyword =
        typeaheadKeywordSuggestion =
            new SearchSuggestionType("graph_search_v2_typeahead_keyword_suggestion");
    singleStateSuggestion =
        new SearchSuggestionType("graph_search_v2_single_state_suggestion");
    typeaheadSearchButton =
        new SearchSuggestionType("graph_search_v2_typeahead_search_button");
    typeaheadEcho = new SearchSuggestionType("graph_search_v2_typeahead_echo");
    typeaheadEscape = new SearchSuggestionType("graph_search_v2_typeahead_escape");
    typeaheadPrefetch = new SearchSuggestionType("graph_search_v2_typeahead_prefetch");
    nullStateKeywordRecentSearches =
        new SearchSuggestionType("graph_search_v2_null_state_keyword_recent_searches");
    voice = new SearchSuggestionType("graph_search_v2_voice");
    // Keys do not share one naming scheme: most start with graph_search_v2_, some have no prefix,
    // and lookup is an exact, case-sensitive string match, so a new key must be copied character
    // for character.
    watchNullStateSuggestion = new SearchSuggestionType("watch_null_state_suggestion");
    nullStateTrending = new SearchSuggestionType("graph_search_v2_null_state_trending");
    pulse = new SearchSuggestionType("graph_search_v2_pulse");
    feedTrendingModule = new SearchSuggestionType("graph_search_v2_feed_trending_module");
    discreetFilter = new SearchSuggestionType("graph_search_v2_discreet_filter");
    relatedNewsModule = new SearchSuggestionType("graph_search_v2_related_news_module");
    resultsPageSeeMore = new SearchSuggestionType("graph_search_v2_results_page_see_more");
    trendingStory = new SearchSuggestionType("graph_search_v2_trending_story");
    hashtag = new SearchSuggestionType("graph_search_v2_hashtag");
    spellingCorrectionEscape =
        new SearchSuggestionType("graph_search_v2_spelling_correction_escape");
    // This key has the graph_search_ prefix without v2, so graph_search_v2_native_url would not
    // resolve to it.
    nativeUrl = new SearchSuggestionType("graph_search_native_url");
    trendingAwarenessUnit =
        new SearchSuggestionType("graph_search_v2_trending_awareness_unit");
    pulsePhraseClick = new SearchSuggestionType("graph_search_v2_pulse_phrase_click");
    pullToRefresh = new SearchSuggestionType("graph_search_v2_pull_to_refresh");
    centralPhotoUnit = new SearchSuggestionType("graph_search_v2_central_photo_unit");
    nullStateModule = new SearchSuggestionType("graph_search_v2_null_state_module");
    placeTips = new SearchSuggestionType("place_tips");
    postsContentModuleRow = new SearchSuggestionType("posts_content_module_row");
    nearbyPlaces = new SearchSuggestionType("nearby_places");
    reactionUnit = new SearchSuggestionType("reaction_unit");
    nullStateNudge = new SearchSuggestionType("null_state_nudge");
    searchQuickPromotion = new SearchSuggestionType("search_quick_promotion");
    searchAd = new SearchSuggestionType("search_ad");
    timelineFeaturedContent = new SearchSuggestionType("timeline_featured_content");
    commerceNoResultsSuggestion =
        new SearchSuggestionType("commerce_no_results_suggestion");
    googleNow = new SearchSuggestionType("google_now");
    groupsDiscovery = new SearchSuggestionType("groups_discovery");
    entityBootstrapConnectedUserSuggestion =
        new SearchSuggestionType("entity_bootstrap_connected_user_suggestion");
    entityBootstrapUnconnectedUserSuggestion =
        new SearchSuggestionType("entity_bootstrap_unconnected_user_suggestion");
    entityBootstrapConnectedPageSuggestion =
        new SearchSuggestionType("entity_bootstrap_connected_page_suggestion");
    entityBootstrapUnconnectedPageSuggestion =
        new SearchSuggestionType("entity_bootstrap_unconnected_page_suggestion");
    entityBootstrapConnectedAppSuggestion =
        new SearchSuggestionType("entity_bootstrap_connected_app_suggestion");
    entityBootstrapUnconnectedAppSuggestion =
        new SearchSuggestionType("entity_bootstrap_unconnected_app_suggestion");
    entityBootstrapConnectedEventSuggestion =
        new SearchSuggestionType("entity_bootstrap_connected_event_suggestion");
    entityBootstrapUnconnectedEventSuggestion =
        new SearchSuggestionType("entity_bootstrap_unconnected_event_suggestion");
    entityBootstrapConnectedGroupSuggestion =
        new SearchSuggestionType("entity_bootstrap_connected_group_suggestion");
    entityBootstrapUnconnectedGroupSuggestion =
        new SearchSuggestionType("entity_bootstrap_unconnected_group_suggestion");
    // The only upper-case key; forKey("dupe_merge") misses it and returns a fresh extra instead of
    // this constant.
    dupeMerge = new SearchSuggestionType("DUPE_MERGE");
    // forKey(null) and forKey("unknown") both return this same object, so callers cannot tell the
    // two cases apart.
    unknown = new SearchSuggestionType("unknown");
    confusedVideoSearchEmptySerpRedirect =
        new SearchSuggestionType("confused_video_search_empty_serp_redirect");

    // Registration runs only after every constant exists, because each put reads the field's key;
    // moving a put above its constructor would throw a NullPointerException on a null field.
    ImmutableMap.Builder<String, SearchSuggestionType> builder = ImmutableMap.builder();

    // Order here differs from creation order and does not affect lookups; ImmutableMap keeps
    // insertion order only for iteration.
    builder.put(typeaheadKeyword.key, typeaheadKeyword);
    builder.put(singleStateSuggestion.key, singleStateSuggestion);
    builder.put(typeaheadSearchButton.key, typeaheadSearchButton);
    builder.put(typeaheadEcho.key, typeaheadEcho);
    builder.put(typeaheadEscape.key, typeaheadEscape);
    builder.put(typeaheadPrefetch.key, typeaheadPrefetch);
    builder.put(nullStateKeywordRecentSearches.key, nullStateKeywordRecentSearches);
    builder.put(nullStateTrending.key, nullStateTrending);
    builder.put(pulse.key, pulse);
    builder.put(feedTrendingModule.key, feedTrendingModule);
    builder.put(discreetFilter.key, discreetFilter);
    builder.put(relatedNewsModule.key, relatedNewsModule);
    builder.put(resultsPageSeeMore.key, resultsPageSeeMore);
    builder.put(trendingStory.key, trendingStory);
    builder.put(hashtag.key, hashtag);
    builder.put(spellingCorrectionEscape.key, spellingCorrectionEscape);
    builder.put(nativeUrl.key, nativeUrl);
    builder.put(trendingAwarenessUnit.key, trendingAwarenessUnit);
    builder.put(pulsePhraseClick.key, pulsePhraseClick);
    builder.put(pullToRefresh.key, pullToRefresh);
    builder.put(centralPhotoUnit.key, centralPhotoUnit);
    builder.put(nullStateModule.key, nullStateModule);
    builder.put(placeTips.key, placeTips);
    builder.put(postsContentModuleRow.key, postsContentModuleRow);
    builder.put(nearbyPlaces.key, nearbyPlaces);
    builder.put(reactionUnit.key, reactionUnit);
    builder.put(nullStateNudge.key, nullStateNudge);
    builder.put(searchQuickPromotion.key, searchQuickPromotion);
    builder.put(searchAd.key, searchAd);
    builder.put(timelineFeaturedContent.key, timelineFeaturedContent);
    builder.put(commerceNoResultsSuggestion.key, commerceNoResultsSuggestion);
    builder.put(googleNow.key, googleNow);
    builder.put(groupsDiscovery.key, groupsDiscovery);
    builder.put(entityBootstrapConnectedUserSuggestion.key, entityBootstrapConnectedUserSuggestion);
    builder.put(entityBootstrapUnconnectedUserSuggestion.key, entityBootstrapUnconnectedUserSuggestion);
    builder.put(entityBootstrapConnectedPageSuggestion.key, entityBootstrapConnectedPageSuggestion);
    builder.put(entityBootstrapUnconnectedPageSuggestion.key, entityBootstrapUnconnectedPageSuggestion);
    builder.put(entityBootstrapConnectedAppSuggestion.key, entityBootstrapConnectedAppSuggestion);
    builder.put(entityBootstrapUnconnectedAppSuggestion.key, entityBootstrapUnconnectedAppSuggestion);
    builder.put(entityBootstrapConnectedEventSuggestion.key, entityBootstrapConnectedEventSuggestion);
    builder.put(entityBootstrapUnconnectedEventSuggestion.key, entityBootstrapUnconnectedEventSuggestion);
    builder.put(entityBootstrapConnectedGroupSuggestion.key, entityBootstrapConnectedGroupSuggestion);
    builder.put(entityBootstrapUnconnectedGroupSuggestion.key, entityBootstrapUnconnectedGroupSuggestion);
    builder.put(dupeMerge.key, dupeMerge);
    builder.put(watchNullStateSuggestion.key, watchNullStateSuggestion);
    builder.put(voice.key, voice);
    builder.put(unknown.key, unknown);
    builder.put(confusedVideoSearchEmptySerpRedirect.key, confusedVideoSearchEmptySerpRedirect);

    // build() rejects duplicate keys with IllegalArgumentException, which would abort class
    // initialization, so every key registered above must be distinct; all 48 currently are.
    typeRegistry = builder.build();

    ImmutableSet.Builder set = ImmutableSet.builder();
    set.add(nullStateKeywordRecentSearches);
    set.add(typeaheadSearchButton);
    set.add(typeaheadKeyword);
    set.add(dupeMerge);
    set.add(entityBootstrapConnectedUserSuggestion);
    set.add(entityBootstrapUnconnectedUserSuggestion);
    set.add(entityBootstrapConnectedPageSuggestion);
    set.add(entityBootstrapUnconnectedPageSuggestion);
    set.add(entityBootstrapConnectedAppSuggestion);
    set.add(entityBootstrapUnconnectedAppSuggestion);
    set.add(entityBootstrapConnectedEventSuggestion);
    set.add(entityBootstrapUnconnectedEventSuggestion);
    set.add(entityBootstrapConnectedGroupSuggestion);
    set.add(entityBootstrapUnconnectedGroupSuggestion);
    set.add(unknown);
    set.build();
  }

  /**
   * Private, so new instances come only from the static initializer and the fallback in forKey.
   */
  private SearchSuggestionType(String key) {
    this.key = key;
  }

  /**
   * Resolves a key to a type; e.g. forKey("search_ad") returns searchAd itself, while
   * forKey("foo") returns a new instance whose key is "foo". Extras are not cached, so two calls
   * with "foo" give two objects that are neither == nor equal; compare them by key or toString.
   * The empty string is not registered and is handled like any other unknown key.
   */
  public static SearchSuggestionType forKey(String key) {
    // Null maps to the shared unknown constant instead of an extra whose key would be null, so
    // every instance forKey returns has a non-null key.
    if (key == null) {
      return unknown;
    }
    SearchSuggestionType value = typeRegistry.get(key);
    // A miss wraps the raw string unchanged; no trimming or case folding is applied.
    if (value == null) {
      value = new SearchSuggestionType(key);
    }
    return value;
  }

  /**
   * Returns the raw key, so forKey(s).toString() equals s for any non-null s, and "unknown" for
   * null.
   */
  @Override
  public final String toString() {
    return key;
  }
}
