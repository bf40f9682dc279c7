package X;

/** A screen that hands out the view its content scrolls in; null when it has none. */
public interface ChildScrollableProvider {
    ScrollableChild getChildScrollable();
}
