package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import javax.annotation.Nullable;

/** The play icon over a video in the feed, mounted by DoryFeedOverlayPlayIconComponent. */
public final class DoryFeedOverlayPlayIconView extends SeekPlugin {
    public DoryFeedOverlayPlayIconView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "DoryFeedOverlayPlayIconPlugin";
    }
}
