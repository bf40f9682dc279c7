package app.livingroom;

import java.util.Comparator;

/**
 * The spec of the flexbox template node: its children (key 32) in a row or column styled by the
 * CSS-like values of its keys.
 */
public final class NTBox3Builder extends ComponentFactory5 {
    public static final NTBox3Builder INSTANCE = new NTBox3Builder();

    /** Absolutely placed children come after the others, so they draw on top. */
    public static final Comparator<ComponentProps2> CHILD_COMPARATOR = new Comparator<ComponentProps2>() {
        @Override
        public int compare(ComponentProps2 a, ComponentProps2 b) {
            return Boolean.compare(isAbsolute(a), isAbsolute(b));
        }
    };

    private NTBox3Builder() {
    }

    // A child's position type is its key 60 value ("absolute" or "relative").
    private static boolean isAbsolute(ComponentProps2 child) {
        return "absolute".equals(child.getStringOrDefault(60, "relative"));
    }
}
