/*
 * Maps a player type and origin to the surface used in break eligibility. Video home players, and
 * inline players on the video home surface, become WATCH; other types pass through unchanged.
 */
package app.livingroom;

public final class PlayerSurfaceResolver {
   public static PlayerType resolvePlayerSurface(PlayerType playerType, PlayerOrigin origin) {
      if (playerType != PlayerType.VIDEO_HOME_PLAYER) {
         if (playerType != PlayerType.INLINE_PLAYER) {
            return playerType;
         }

         if (!origin.isSurface(PlayerSurface.VIDEO_HOME)) {
            return PlayerType.INLINE_PLAYER;
         }
      }

      return PlayerType.WATCH;
   }
}
