package app.livingroom;

import android.view.KeyEvent;

/**
 * Hands a volume key to a player on its main handler: up raises its volume a tenth, down lowers it
 * a tenth and mute silences it.
 */
public final class VolumeDispatchTask implements Runnable {
    public final GrootPlayer player;
    public final int keyCode;

    public VolumeDispatchTask(GrootPlayer player, int keyCode) {
        this.player = player;
        this.keyCode = keyCode;
    }

    @Override
    public final void run() {
        float volume = this.player.getVolume();
        switch (this.keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                this.player.setVolume(Math.min(1.0f, volume + 0.1f));
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                this.player.setVolume(Math.max(0.0f, volume - 0.1f));
                break;
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                this.player.setVolume(0.0f);
                break;
            default:
                break;
        }
    }
}
