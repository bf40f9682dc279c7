/*
 * Holds the 6 dp spacing used to position the reactions wrapper.
 */
package app.livingroom;

public final class ReactionsWrapperSpacing {
    public static final int spacing = DimensionUtil2.dp(6.0f);
}
