/*
 * Holds MirrorNuxComponent's prepared image options. applyStateUpdate ignores every update, so
 * only onPrepare and transferState set the field.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class MirrorNuxComponentState extends StateContainer {
  @Comparable(type = 13)
  public ImageAttachmentOptions imageOptions;

  public void applyStateUpdate(StateUpdate stateUpdate) {
  }
}
