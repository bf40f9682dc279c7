/*
 * Star rating bar that animates its stars on preview and commit by keeping a StarRatingAnimator in
 * its listener list, added in the constructor and added again after every clearListeners call.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public class AnimatedStarRatingBar extends StarRatingBar {
    @Override
    public final void clearListeners() {
        super.clearListeners();
        super.listeners.add(new StarRatingAnimator(this));
    }

    public AnimatedStarRatingBar(Context context) {
        this(context, null);
    }

    public AnimatedStarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With padding clipping off, star children can draw into the padding area instead of being
        // cut at its edge.
        setClipToPadding(false);
        super.listeners.add(new StarRatingAnimator(this));
    }
}
