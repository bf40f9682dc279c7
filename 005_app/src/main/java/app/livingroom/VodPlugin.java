package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The controls a live video shows once it can be watched as a replay: shown only while enabled. */
public class VodPlugin extends RichVideoPlayerPlugin {
    private boolean pluginEnabled;

    public VodPlugin(Context context) {
        this(context, null, 0);
    }

    public VodPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setIsPluginEnabled(boolean enabled) {
        this.pluginEnabled = enabled;
        setVisibility(enabled ? VISIBLE : GONE);
    }

    /** Takes the controls down when the player's controls hide; they come back when enabled again. */
    public final void reset() {
        if (this.pluginEnabled) {
            setVisibility(GONE);
        }
    }

    @Override
    public String getLogContextTag() {
        return "VodPlugin";
    }
}
