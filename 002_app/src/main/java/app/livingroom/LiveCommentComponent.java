package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * The comments of a live video as last fetched, shown again without a new fetch. data holds the
 * fetched result; a comment item shows its text and plain text shows as it is.
 */
public final class LiveCommentComponent extends BaseComponent {
    public final Context context;
    public Object data;

    public LiveCommentComponent(Context context) {
        super("LiveCommentComponent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        Object current = this.data;
        if (current instanceof CommentItem) {
            text.text = ((CommentItem) current).text;
        } else if (current instanceof CharSequence) {
            text.text = (CharSequence) current;
        }
        return Column.create(c).child(text).build();
    }
}
