/*
 * Callbacks that a ReboundHorizontalScrollView's listeners receive about scrolling, flinging,
 * settling, state changes and child visibility. TouchInterceptor casts every entry of the scroll
 * view's listeners list to this type and passes each raw touch to onTouchEvent, so each object in
 * that list must implement it.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

import com.instagram.common.ui.widget.reboundhorizontalscrollview.ReboundHorizontalScrollView;

public interface ReboundScrollListener {
    void onChildVisibilityChanged(View view, int i);

    void onFling(ReboundHorizontalScrollView reboundHorizontalScrollView, float f, int i, int i2);

    void onScrollIdle(ReboundHorizontalScrollView reboundHorizontalScrollView);

    void onScrollSettled(ReboundHorizontalScrollView reboundHorizontalScrollView);

    void onScrollStart(ReboundHorizontalScrollView reboundHorizontalScrollView, int i);

    void onScrollStateChanged(ReboundHorizontalScrollView reboundHorizontalScrollView, ReboundScrollState fromState, ReboundScrollState toState);

    void onScrolled(ReboundHorizontalScrollView reboundHorizontalScrollView, int i, int i2);

    void onTouchEvent(View view, MotionEvent motionEvent);
}
