/*
 * Filters group suggestion tokens by a query. loadMatches stores the trimmed, lowercased text.
 * matchesFilter keeps group tokens whose display name contains that text and whose id is not in
 * the excluded set, and isSelected reports membership in the same set. Tokens come from the
 * GroupSearchSource resolved through the injector.
 */
package app.livingroom;

import com.facebook.facecast.model.FacecastGroup;
import com.facebook.facecast.typeahead.SimpleGroupToken;
import com.facebook.ipc.model.FacebookProfile;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GroupFilter implements TokenFilter {
  /**
   * Ids that isSelected reports as selected and that matchesFilter hides from the results.
   */
  private final Set excludedIds;
  
  private ScopeSnapshot injector;
  
  /**
   * Volatile, so a query set on one thread is seen by matchesFilter on another.
   */
  private volatile String query;
  
  private GroupFilter(InjectorContext injectorContext) {
    this.injector = new ScopeSnapshot(1, injectorContext);
    this.excludedIds = new HashSet();
  }
  
  public static final GroupFilter create(InjectorContext injectorContext) {
    return new GroupFilter(injectorContext);
  }
  
  @Override
  public final GroupTokenFetcherInterface getSource() {
    return (GroupSearchSource)ServiceLocator.get(0, 9670, this.injector);
  }
  
  @Override
  public final void loadMatches(String query) {
    // Throws NullPointerException on a null query; for example, "  Book Club " is stored as "book
    // club".
    this.query = query.trim().toLowerCase();
  }
  
  /**
   * Returns the list unchanged. Matching is done item by item in matchesFilter.
   */
  @Override
  public final List sortTokens(List list) {
    return list;
  }
  
  @Override
  public final boolean matchesFilter(SuggestionItem item) {
    if (item instanceof SimpleGroupToken) {
      FacecastGroup facecastGroup = ((SimpleGroupToken)item).profile;
      String displayName = ((FacebookProfile)(Object)facecastGroup).mDisplayName;
      if (displayName == null)
        displayName = ""; 
      // Requires loadMatches to have run first, since contains throws on a null query; the test is
      // a case-insensitive substring, so "club" matches "Book Club".
      if (!this.excludedIds.contains(((FacebookProfile)(Object)facecastGroup).mId) && displayName.toLowerCase().contains(this.query))
        return true; 
    } 
    return false;
  }
  
  @Override
  public final boolean isSelected(SuggestionItem item) {
    // Casts without checking, so any item that is not a SimpleGroupToken throws
    // ClassCastException.
    SimpleGroupToken token = (SimpleGroupToken)item;
    return this.excludedIds.contains(((FacebookProfile)(Object)token.profile).mId);
  }
}
