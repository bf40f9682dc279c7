package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame the app's live badge and other stacked views are laid out in. */
public class LiveIndicatorView extends FrameLayout {
    public LiveIndicatorView(Context context) {
        super(context);
    }

    public LiveIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
