package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.video.plugins.LoadingSpinnerPlugin;

/**
 * The loading spinner of the channel lists, which show it in place of the shared one.
 */
public final class MediaSpinnerPlugin extends LoadingSpinnerPlugin {
    public MediaSpinnerPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "MediaSpinnerPlugin";
    }
}
