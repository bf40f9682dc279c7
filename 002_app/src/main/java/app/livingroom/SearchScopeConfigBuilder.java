/*
 * Mutable state and key set that SearchScopeConfig copies when it is built.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;

public final class SearchScopeConfigBuilder {

  public Integer searchState;
  public Set keys = new HashSet();

  public SearchScopeConfigBuilder() {
  }
}
