package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The player's visible seek bar, with the elapsed and remaining times beside it. */
public class SeekBarPlugin extends BaseVideoSeekBar {

    public SeekBarPlugin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getContentView() {
        return R.layout.seek_bar_plugin;
    }

    @Override
    public String getLogContextTag() {
        return "SeekBarPlugin";
    }
}
