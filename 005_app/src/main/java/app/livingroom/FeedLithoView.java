package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.litho.LithoView;

/** The view a feed row draws its part's component tree in. */
public class FeedLithoView extends LithoView {
    public FeedLithoView(Context context) {
        super(context);
    }

    public FeedLithoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
