/*
 * Callbacks for changes of expanded state and for scroll events.
 */
package app.livingroom;

public interface CollapseListener {
    void onCollapsed();

    void onExpanded();

    void onScrolled();
}
