package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The live toggle of a live video's controls: available only while enabled, shown with the
 * controls and taken down when they hide.
 */
public class LiveTogglePlugin extends LiveToggleView {
    public boolean isAvailable;

    public LiveTogglePlugin(Context context) {
        this(context, null, 0);
    }

    public LiveTogglePlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setIsPluginEnabled(boolean enabled) {
        this.isAvailable = enabled;
        setVisibility(enabled ? VISIBLE : GONE);
    }

    public final void show() {
        if (this.isAvailable) {
            this.toggleView.setVisibility(VISIBLE);
        }
    }

    public final void reset() {
        this.toggleView.setVisibility(GONE);
    }

    @Override
    public String getLogContextTag() {
        return "LiveTogglePlugin";
    }
}
