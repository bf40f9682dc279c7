package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The new checkout flow's loading content: a frame around the loading view it shows. */
public class NewContentView extends FrameLayout {
    public final LegacyContentView contentView;

    public NewContentView(Context context) {
        this(context, null);
    }

    public NewContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.contentView = new LegacyContentView(context);
        addView(this.contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
