/*
 * Entry point for opening the group selector, given a caller source string.
 */
package app.livingroom;

public interface GroupSelectorNavigator {
    void openGroupSelector(String source);
}
