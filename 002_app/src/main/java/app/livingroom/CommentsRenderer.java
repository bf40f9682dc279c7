/*
 * Renders comments from two arguments of any type.
 */
package app.livingroom;

public class CommentsRenderer {
    /**
     * The body is empty: the call returns without reading either argument.
     */
    public void renderComments(Object object, Object object2) {
    }
}
