/*
 * Compares the living room ids of two models and treats a null previous model as a null id;
 * TextUtils.equals counts two null ids as equal.
 */
package app.livingroom;

import android.text.TextUtils;

public final class LivingRoomViewerUtil {
  
  public static boolean isSameViewer(LivingRoomModel previous, LivingRoomModel current) {
    String id0 = previous == null ? null : previous.story.getLivingRoomId();
    String id1 = current.story.getLivingRoomId();
    return TextUtils.equals(id1, id0);
  }
}
