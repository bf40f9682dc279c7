/*
 * Defines the two transparency tabs, each pairing a tab name with the string resource used as its
 * pager title.
 */
package app.livingroom;

public enum TransparencyTab {
    INFO(TabNames.INFO_TAB_NAME, 2131829201),
    ADS(TabNames.ADS_TAB_NAME, 2131829200);
    
    public final int titleResId;
    public final String name;

    private TransparencyTab(String name2, int titleResId2) {
        this.titleResId = titleResId2;
        this.name = name2;
    }
}
