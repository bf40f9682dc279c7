package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A seek bar with a cursor the viewer drags to scrub: the cursor grows while scrubbing.
 */
public abstract class CursorSeekBar extends BaseVideoSeekBar {
    /** The cursor over the bar, or null while there is none. */
    public ScrubCursor cursor;

    public CursorSeekBar(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
