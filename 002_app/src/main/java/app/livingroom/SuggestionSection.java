/*
 * Titled group of suggestion items that can be expanded to show more.
 */
package app.livingroom;

import java.util.List;

public interface SuggestionSection {
    List getMembers();

    String getTitle();

    boolean hasMoreResults();

    boolean isCollapsible();

    void setExpanded(boolean expanded);
}
