/*
 * A comment's id and whether the viewer wrote it, held in plain mutable fields.
 */
package app.livingroom;

public class CommentModel {
    public String id;
    public boolean isFromViewer;

    public boolean isFromViewer() {
        return isFromViewer;
    }
}
