/*
 * An image view that stores the participant parameters it is given and asks to be redrawn whenever
 * they are set.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The avatar of a broadcast participant. */
public class AvatarView2 extends ImageView {
    public ParticipantParams params;

    public AvatarView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the params and schedules a redraw; no image is set from them here.
     */
    public void setParam(ParticipantParams params) {
        this.params = params;
        invalidate();
    }
}
