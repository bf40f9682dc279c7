package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The button laid over the middle of the social player while it is fully expanded. */
public class PlayerOverlayButtonPlugin extends BasePlugin {

    public PlayerOverlayButtonPlugin(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public String getLogContextTag() {
        return "PlayerOverlayButtonPlugin";
    }
}
