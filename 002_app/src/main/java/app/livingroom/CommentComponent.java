/*
 * Lays out one live comment as a Litho column holding a single Text child carrying the comment's
 * text.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** One live comment: the commenter's text as the renderer of its story shows it. */
public final class CommentComponent extends BaseComponent {
    public final Context context;
    public CommentItem comment;
    public EventsListItem item;
    public LiveCommentContext commentContext;
    public CommentRenderer renderer;
    public GuestInviteController listener;

    public CommentComponent(Context context) {
        super("CommentComponent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        // A null comment gives a Text with null text instead of failing.
        text.text = this.comment == null ? null : this.comment.text;
        return Column.create(c).child(text).build();
    }
}
