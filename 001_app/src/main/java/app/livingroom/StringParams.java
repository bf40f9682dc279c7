/*
 * BaseParams subtype that adds one mutable label string, null until set.
 */
package app.livingroom;

public final class StringParams extends BaseParams {
    public String label;
}
