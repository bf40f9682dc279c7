package X;

/** The activity a fullscreen video player is shown in: it makes the players and says whether one shows. */
public interface FullscreenPlayerHost {
    FullscreenVideoPlayer createStandardPlayer(boolean secondary);

    FullscreenVideoPlayer createImmersivePlayer();

    boolean isPlayerVisible();
}
