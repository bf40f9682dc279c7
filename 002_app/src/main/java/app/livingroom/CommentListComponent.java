/*
 * Lays out a comment list header as a column holding one bold text line that shows title. Callers
 * set title before the layout is built.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** The comment list's header: its title. */
public final class CommentListComponent extends BaseComponent {
    public final Context context;
    public CharSequence title;

    public CommentListComponent(Context context) {
        super("CommentListComponent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        // title is read at layout time, so the header shows whatever title held when the layout
        // was built, including null.
        text.text = this.title;
        text.textStyle = android.graphics.Typeface.BOLD;
        return Column.create(c).child(text).build();
    }
}
