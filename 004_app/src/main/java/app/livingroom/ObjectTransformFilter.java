/*
 * Pairs a match test with a transform of a layout builder for an item.
 */
package app.livingroom;

public interface ObjectTransformFilter {
    boolean matches(Object item, LayoutBuilder2 layoutBuilder);

    LayoutBuilder2 transform(Object item, LayoutBuilder2 layoutBuilder);
}
