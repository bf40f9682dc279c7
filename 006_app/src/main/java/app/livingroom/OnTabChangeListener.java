package app.livingroom;

/** Told when another tab is chosen; returns whether it handled the change. */
public interface OnTabChangeListener {
    boolean onTabChanged(int position, int tabBarItemId);
}
