/*
 * Litho state container holding one image-request listener; every state update is ignored, so the
 * field changes only through direct assignment.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ImageRequestState extends StateContainer {

  @Comparable(type = 13)
    public CacheControl imageRequestListener;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {
  }
}
