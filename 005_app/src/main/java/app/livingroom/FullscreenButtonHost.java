package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The fullscreen toggle placed in the social player's controls bar. */
public class FullscreenButtonHost extends FullScreenToggleButtonPlugin {

    public FullscreenButtonHost(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public String getLogContextTag() {
        return "FullscreenButtonHost";
    }
}
