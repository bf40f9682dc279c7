package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import javax.annotation.Nullable;

/**
 * A plugin shown over the live broadcast. The broadcast host and the environment are set while it
 * is bound; onShown and handleDismiss run as the broadcast shows and dismisses it.
 */
public abstract class AnnouncementHeader extends FacecastPlugin {
    @Nullable
    public Object environment;
    @Nullable
    public Object broadcastHost;

    public AnnouncementHeader(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    public void onShown() {
        setVisibility(VISIBLE);
    }

    /** Returns true when the plugin was showing and has dismissed itself. */
    public boolean handleDismiss() {
        return false;
    }

    /** Fits the plugin's margins to the host's current layout. */
    public void adjustMargin() {
    }

    /** Lays the header out again after the broadcast's format or state changed. */
    public void refreshHeader() {
        adjustMargin();
        requestLayout();
    }
}
