/*
 * Lazily builds the nav bar's shared configuration objects: a back button config, a search scope
 * config and a theme. Each is held in a static volatile field and created once under
 * double-checked locking. Every getter checks an empty key set first, so its null branch is never
 * taken and a built object is always returned.
 */
package app.livingroom;

import java.util.Collections;
import java.util.Set;

public final class NavBarConfigProvider {

  private static volatile BackButtonState backButtonConfig;
  private static volatile NavBarTheme navBarTheme;
  private static volatile SearchScopeConfig searchScopeConfig;

  public NavBarConfigProvider() {
  }

  public BackButtonState getBackButtonConfig() {
    Set keys = Collections.emptySet();
    if (keys.contains("backButtonConfig")) {
      return null;
    } else {
      if (backButtonConfig == null) {
        synchronized (this) {
          if (backButtonConfig == null) {
            BackButtonConfigBuilder builder = new BackButtonConfigBuilder();
            backButtonConfig = new BackButtonState(builder);
          }
        }
      }

      return backButtonConfig;
    }
  }

  public SearchScopeConfig getSearchScopeConfig() {
    Set keys = Collections.emptySet();
    if (keys.contains("searchScopeConfig")) {
      return null;
    } else {
      if (searchScopeConfig == null) {
        synchronized (this) {
          // The second null check inside the lock keeps two threads that both saw null from
          // building two configs.
          if (searchScopeConfig == null) {
            SearchScopeConfigBuilder builder = new SearchScopeConfigBuilder();
            // Stores the default state in the builder and records its key, so
            // SearchScopeConfig.getSearchState returns this builder value instead of its shared
            // fallback.
            ArgumentChecks.checkNotNull(builder.searchState = VisibilityState2.DEFAULT, "searchState");
            builder.keys.add("searchState");

            searchScopeConfig = new SearchScopeConfig(builder);
          }
        }
      }

      return searchScopeConfig;
    }
  }

  /**
   * Only makes sure the theme singleton exists; it returns nothing.
   */
  public void ensureNavBarTheme() {
    Set keys = Collections.emptySet();
    if (!keys.contains("navBarTheme") && navBarTheme == null) {
      synchronized (this) {
        if (navBarTheme == null) {
          NavBarThemeStub builder = new NavBarThemeStub();
          navBarTheme = new NavBarTheme();
        }
      }
    }
  }
}
