package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** A drawee image view under the name the share sheet's and composer's picture views use. */
public class ComposerIconView extends DraweeImageView {
    public ComposerIconView(Context context) {
        super(context);
    }

    public ComposerIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
