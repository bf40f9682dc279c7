package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A seek bar whose time label rides over the thumb. */
public abstract class ThumbTimeSeekBar extends BaseVideoSeekBar {
    public TextView thumbTimeView;

    public ThumbTimeSeekBar(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
