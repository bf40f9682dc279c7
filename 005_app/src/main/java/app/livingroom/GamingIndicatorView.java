package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The mark a gaming video shows over its controls; hidden for other videos. */
public class GamingIndicatorView extends FrameLayout {
    public GamingIndicatorView(Context context) {
        this(context, null);
    }

    public GamingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public final void setIsGamingVideo(boolean isGamingVideo) {
        setVisibility(isGamingVideo ? VISIBLE : GONE);
    }
}
