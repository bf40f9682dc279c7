/*
 * Plays a raw-resource sound at the descriptor's volume through a new MediaPlayer, which is handed
 * to start.
 */
package app.livingroom;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * A sound bundled as a raw resource, played at the given volume.
 */
public final class IconDescriptor extends AssetDescriptor implements LikeSoundPlayable {
    public final int resourceId;

    public IconDescriptor(int resourceId, float volume) {
        super(volume);
        this.resourceId = resourceId;
    }

    @Override
    public final boolean play() {
        Context context = appContext;
        // Without the inherited app context nothing can be played, so play reports false.
        if (context == null) {
            return false;
        }
        MediaPlayer player;
        try {
            player = MediaPlayer.create(context, resourceId);
        } catch (RuntimeException e) {
            return false;
        }
        // MediaPlayer.create answers null when the resource cannot be prepared, and that is also
        // reported as false.
        if (player == null) {
            return false;
        }
        player.setVolume(volume, volume);
        start(player);
        return true;
    }
}
