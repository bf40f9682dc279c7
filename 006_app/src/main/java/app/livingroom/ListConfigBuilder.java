/*
 * Mutable builder whose defaults are one span, no reverse layout, and snap mode Integer.MIN_VALUE.
 */
package app.livingroom;

/** Builds a ListConfig. */
public final class ListConfigBuilder {
    public int spanCount = 1;
    public boolean reverseLayout;
    public int snapMode = Integer.MIN_VALUE;
    public BinderConfig layout;

    public final ListConfig build() {
        return new ListConfig(this);
    }
}
