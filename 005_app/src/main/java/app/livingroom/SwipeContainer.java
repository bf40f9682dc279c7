package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame that holds the carousel's pager, the content a swipe to dismiss moves. */
public class SwipeContainer extends FrameLayout {
    public CarouselViewPager viewPager;

    public SwipeContainer(Context context) {
        super(context);
    }

    public SwipeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
