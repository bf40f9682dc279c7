package app.livingroom;

import java.lang.ref.WeakReference;

/** A video's playing state: its player while it has one, else the last one it had. */
public final class VideoState {
    public AttachedVideoPlayer player;
    public WeakReference<AttachedVideoPlayer> fallbackPlayer = new WeakReference<>(null);
    public int positionMs;

    public AttachedVideoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(AttachedVideoPlayer player) {
        if (this.player != null) {
            fallbackPlayer = new WeakReference<>(this.player);
        }
        this.player = player;
    }
}
