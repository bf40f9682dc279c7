package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** A TV plugin that keeps its current video when the player is reset. */
public abstract class PersistentTvPlugin extends TvPlugin {
    public PersistentTvPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Called when the player is ready to play the current video. */
    public void onPlayerReady() {
    }
}
