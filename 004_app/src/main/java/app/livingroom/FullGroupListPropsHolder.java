/*
 * Holds the props that GroupsTabLauncher binds and then assigns here.
 */
package app.livingroom;

public final class FullGroupListPropsHolder extends ComponentPropsBase {
   public FullGroupListProps props;
}
