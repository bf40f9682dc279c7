package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** Scrolls the social player's comments with the comment composer below them. */
public class CommentScrollView extends ScrollView {
    public CommentComposerView composer;

    public CommentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
