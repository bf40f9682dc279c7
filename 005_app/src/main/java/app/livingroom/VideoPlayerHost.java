package app.livingroom;

import java.util.List;

/** A view that hosts a rich video player and lets a player pool swap the player it shows. */
public interface VideoPlayerHost {
    RichVideoPlayer getDefaultVideoPlayer();

    RichVideoPlayer detachCurrentPlayer();

    void setCurrentPlayer(RichVideoPlayer player);

    List getAdditionalPlugins();

    PlayerType getPlayerType();

    RichVideoPlayer getRichVideoPlayer();
}
