/*
 * Holds the search button's visibility state for a nav bar. If the builder recorded the key
 * "searchState", the getter returns the builder's own value. Otherwise it returns one static value
 * shared by all instances, set to the default on first use. Hashing starts from a combined hash
 * and folds in the state.
 */
package app.livingroom;

import java.util.Collections;
import java.util.Set;

public final class SearchScopeConfig {

  /**
   * Shared fallback for configs built without the "searchState" key.
   */
  private static volatile Integer searchStateState;
  private final Integer searchState;
  private final Set keys;

  /**
   * The key set is an unmodifiable view of the builder's set, so later changes to the builder's
   * set still show through it.
   */
  public SearchScopeConfig(SearchScopeConfigBuilder builder) {
    searchState = builder.searchState;
    keys = Collections.unmodifiableSet(builder.keys);
  }

  public Integer getSearchState() {
    if (keys.contains("searchState")) {
      return searchState;
    } else {
      if (searchStateState == null) {
        synchronized (this) {
          if (searchStateState == null) {
            searchStateState = VisibilityState2.DEFAULT;
          }
        }
      }

      return searchStateState;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof SearchScopeConfig)) {
      return false;
    } else {
      SearchScopeConfig searchScopeConfig = (SearchScopeConfig) obj;
      return ArgumentChecks.equal(
          null,
          null) &&
          this.getSearchState() == searchScopeConfig.getSearchState();
    }
  }

  @Override
  public int hashCode() {
    int hashCode = ArgumentChecks.combineHash(1, null);
    Integer backButton = getSearchState();
    // A null state adds -1, so the result is combineHash(1, null) * 31 - 1.
    return hashCode * 31 + (backButton == null ? -1 : backButton.intValue());
  }
}
