package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** A composer plugin view that can be put back to how it was first shown. */
public abstract class HostedView extends FacecastPlugin {
    public HostedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Puts the view back to how it was first shown; views with nothing to undo keep this. */
    public void reset() {
    }
}
