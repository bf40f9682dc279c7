/*
 * Groups tab entries, each carrying the string resource id of its label.
 */
package app.livingroom;

public enum GroupsTabItem {
    DISCOVER(2131826597),
    SETTINGS(2131826598),
    CREATE(2131826596),
    YOURGROUPS(2131826607);

    public final int labelResId;

    GroupsTabItem(int labelResId) {
        this.labelResId = labelResId;
    }
}
