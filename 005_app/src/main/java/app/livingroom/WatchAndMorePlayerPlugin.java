package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** Marks a rich video player as the watch-and-more one, so its other plugins can tell. */
public class WatchAndMorePlayerPlugin extends RichVideoPlayerPlugin {
    public WatchAndMorePlayerPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "WatchAndMorePlayerPlugin";
    }
}
