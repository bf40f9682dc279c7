package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.video.plugins.VideoPlugin;

/**
 * The video surface of live and 360 players, which plays the stream like VideoPlugin does and
 * stands under its own class so the player's type can be told from its plugins.
 */
public final class LiveGamePlugin extends VideoPlugin {

    public LiveGamePlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "LiveGamePlugin";
    }
}
