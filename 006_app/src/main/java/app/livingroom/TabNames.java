/*
 * Holds the string names of the info and ads tabs, shared by TransparencyTab and the launcher.
 */
package app.livingroom;

public final class TabNames {
    public static final String ADS_TAB_NAME = "ads";
    public static final String INFO_TAB_NAME = "info";
}
