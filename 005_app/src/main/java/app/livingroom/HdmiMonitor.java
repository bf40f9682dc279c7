package app.livingroom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.util.concurrent.atomic.AtomicBoolean;

/** Knows whether an HDMI display is plugged in, as the system's HDMI plug broadcasts tell it. */
public final class HdmiMonitor {
    private static final HdmiMonitor INSTANCE = new HdmiMonitor();

    public final AtomicBoolean connected = new AtomicBoolean(false);
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            HdmiMonitor.this.connected.set(intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1);
        }
    };
    private boolean registered;

    public static HdmiMonitor getInstance() {
        return INSTANCE;
    }

    /** Starts following the plug state; a sticky broadcast gives the current one at once. */
    public synchronized void register(Context context) {
        if (!this.registered) {
            context.getApplicationContext().registerReceiver(this.receiver, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
            this.registered = true;
        }
    }
}
