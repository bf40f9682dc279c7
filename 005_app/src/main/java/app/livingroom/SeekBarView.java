package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The seek bar row of the 360 video controls. */
public class SeekBarView extends SeekBarControls {
    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getLogContextTag() {
        return "SeekBarView";
    }
}
