package app.livingroom;

import X.Gm4;
import X._0o2;
import X._1J0;
import X._1J1;

public final class SkipAheadDialogState extends Gm4 {
   @com.facebook.litho.annotations.Comparable(type = 13)
   public PlayerState2 playerState;

   /**
    * Only update type 0 is handled: playerState becomes the first param. Other types leave the
    * state unchanged.
    */
   public void applyStateUpdate(_0o2 stateUpdate) {
      Object[] params = stateUpdate.A01;
      if (stateUpdate.A00 == 0) {
         _1J1 stateValue = new _1J0();
         stateValue.A00(playerState);
         stateValue.A00((PlayerState2) params[0]);
         playerState = (PlayerState2) stateValue.A00;
      }
   }
}
