/*
 * Row kind wrapping an immutable list of media items; RowKindBase.kind() reports
 * MediaItemType.MEDIA for it because it is not a FeedEdge.
 */
package app.livingroom;


import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/**
 * A row kind holding a list of media items.
 */
public final class MediaItemList extends RowKindBase {
  public final ImmutableList<MediaItem> items;

  public MediaItemList(ImmutableList<MediaItem> items) {
    this.items = items;
  }

  @Override
  public final boolean equals(final Object other) {
    // Equal when the other is a MediaItemList whose items list is equal, element by element in
    // order.
    return other != null
        && other instanceof MediaItemList
        && Objects.equal(((MediaItemList) other).items, items);
  }
}
