/*
 * Touch listener on a TagView that runs each event through a tag-tap gesture detector. It then
 * passes the same event, shifted from the tag's coordinates into its parent's, to a target view,
 * so the target keeps seeing gestures that start on a tag.
 */
package app.livingroom;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TagTouchListener implements View.OnTouchListener {
    public TagTapContext tagContext;
    private GestureDetector gestureDetector;
    public View target;

    public TagTouchListener(Context context, View target, TagTapContext ttc) {
        this.gestureDetector = new GestureDetector(context, new TagTapGestureListener(this), null, true);
        this.target = target;
        this.tagContext = ttc;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        float tagX = view.getX();
        float tagY = view.getY();
        this.gestureDetector.onTouchEvent(motionEvent);
        // Offsetting by the tag's x and y maps a touch at (5, 8) on a tag placed at (100, 40) to
        // (105, 48); the shift happens after the detector has seen the unshifted event.
        motionEvent.offsetLocation(tagX, tagY);
        target.onTouchEvent(motionEvent);
        // Always consumes the event, so the TagView's own onTouchEvent never runs.
        return true;
    }
}
