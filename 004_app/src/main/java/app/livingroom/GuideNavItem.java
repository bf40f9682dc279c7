package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * An entry of the guide navigation: the string resource of its label and the path it opens.
 */
public enum GuideNavItem {
    ;

    public final int label;
    public final String path;

    GuideNavItem(int label, String path) {
        this.label = label;
        this.path = path;
    }

    /** The entries shown beside the selected path; none without a selected path. */
    public static ImmutableList<GuideNavItem> getItems(String selectedPath) {
        if (selectedPath == null) {
            return ImmutableList.of();
        }
        return ImmutableList.copyOf(values());
    }
}
