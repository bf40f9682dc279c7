package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The watch-and-more session the launcher asks first whether it can handle a story (binding
 * 18008, of a module the app does not have). No file shows which stories it takes or what it
 * opens, so it takes none and the launcher offers them to the other sessions.
 */
public final class SessionProvider4 implements WatchAndMoreSession {
    @Override
    public final boolean canHandle(FeedProps feedProps) {
        return false;
    }

    @Override
    public final boolean canOpenWatchAndMore(Context context, FeedProps feedProps, int position) {
        return false;
    }

    @Override
    public final Integer getSessionType() {
        return null;
    }

    @Override
    public final PanelPositionInterface getCurrentPlayer() {
        return null;
    }

    @Override
    public final int getPlaybackOrigin(Context context, FeedProps feedProps) {
        return 0;
    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }

    @Override
    public final void prepareWatchParams(FeedUnitBinding feedUnitBinding, int panelOffset) {
    }

    @Override
    public final void setWatchParams(FeedUnitBinding feedUnitBinding, int panelOffset) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig, int videoHeight) {
    }

    @Override
    public final void setLooping(boolean looping) {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void setVolumeRange(float minVolume, float maxVolume) {
    }

    @Override
    public final void setLogContext(LogContext logContext) {
    }

    @Override
    public final void setExtras(Bundle extras) {
    }
}
