/*
 * Navigation origins, each carrying the lowercase string returned by getValue for logging.
 */
package app.livingroom;

public enum NavigationSource implements ValueEnum {
    HOME_TAB("home_tab"),
    NAV_BAR("nav_bar");
    
    public String mValue;

    private NavigationSource(String str) {
        this.mValue = str;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
