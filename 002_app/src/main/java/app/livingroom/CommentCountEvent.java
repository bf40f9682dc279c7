/*
 * Event that carries a live comment count for one feedback id, with no comment attached.
 */
package app.livingroom;

public final class CommentCountEvent extends CommentKeyedItem {
    public final int count;

    public CommentCountEvent(String str, int i) {
        super(null, str);
        this.count = i;
    }
}
