/*
 * Maps each media item to the mType of the object its A0B call returns; equals returns false for
 * every argument.
 */
package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Function;

public final class MediaItemTypeFunction implements Function<MediaItem, Object> {

  @Override
  public Object apply(MediaItem mediaItem) {
    return mediaItem.A0B().mType;
  }

  @Override
  public boolean equals(Object o) {
    return false;
  }
}
