package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The typeahead's matches by tier, each in the order found: exact, prefix, substring and fuzzy.
 */
public final class TypeaheadSections {
    public final List exactMatches = new ArrayList();
    public final List prefixMatches = new ArrayList();
    public final List substringMatches = new ArrayList();
    public final List fuzzyMatches = new ArrayList();
}
