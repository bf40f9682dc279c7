/*
 * Shares one DefaultNavigator, created when this class is first initialized.
 */
package app.livingroom;

public final class NavigatorHolder {
    public static final Navigator2 navigator = new DefaultNavigator();
}
