/*
 * Checks a place against a search category: false for a null place model or a null category, true
 * for 5 and 15, and otherwise a lookup by name.
 */
package app.livingroom;

public final class CategoryMatcher {

  public static final boolean matchesCategory(final CheckinPlace place, final Integer category) {
    GraphQLModel place_model = place.getPlaceModel();
    if (place_model == null) {
      return false;
    }
    
    if (category == null) {
      return false;
    }
    switch (category.intValue()) {
    	case 5:
    	case 15:
    		return true;
    	default: {		
    		// List contains is case sensitive, so only the exact lowercased name matches an entry.
    		String categoryName = SearchTypeFormatter.format(category).toLowerCase();
    		return place_model.getStringList(992561428).contains(categoryName);
    	}
    }
  }
}
