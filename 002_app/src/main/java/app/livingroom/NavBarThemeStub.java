/*
 * Empty class; ensureNavBarTheme creates one before building a theme.
 */
package app.livingroom;

public final class NavBarThemeStub {

}
