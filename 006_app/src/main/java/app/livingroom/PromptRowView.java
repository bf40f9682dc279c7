package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A prompt row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class PromptRowView extends LinearLayout {
    public PromptRowView(Context context) {
        super(context);
    }

    public PromptRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
