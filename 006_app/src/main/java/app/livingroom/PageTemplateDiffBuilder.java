package app.livingroom;

import java.util.List;

/**
 * Collects what applying a template would add, remove and reorder, for a PageTemplateDiff.
 */
public final class PageTemplateDiffBuilder {
    public List addingActionBarButtons;
    public List addingPrimaryButtons;
    public List addingTabs;
    public List removingActionBarButtons;
    public List removingPrimaryButtons;
    public List removingTabs;
    public boolean isTabOrderChanged;
}
