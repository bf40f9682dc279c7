package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/**
 * Runs the live ad break plugin's checks for a ready ad on the main thread: message 1 checks
 * again whether the pending break can start.
 */
public final class BreakTriggerHandler extends Handler {
    public final LiveAdBreakControlPlugin plugin;

    public BreakTriggerHandler(LiveAdBreakControlPlugin plugin) {
        super(Looper.getMainLooper());
        this.plugin = plugin;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            LiveAdBreakControlPlugin.checkForAd(this.plugin);
        }
    }
}
