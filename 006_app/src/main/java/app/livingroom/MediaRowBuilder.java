package app.livingroom;


import com.facebook.ipc.media.MediaItem;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows for a list of media items and picks the items that are shown large.
 */
public final class MediaRowBuilder extends MediaRowBase {
  public ScopeSnapshot injectionSlots;
  private final boolean featuredFirst;
  private final boolean plainList;

  public MediaRowBuilder(InjectorContext injector, Boolean featuredFirst, Boolean plainList) {
    this.injectionSlots = new ScopeSnapshot(3, injector);
    this.featuredFirst = featuredFirst;
    this.plainList = plainList;
  }

  /**
   * Builds the list of rows for the given row key
   */
  public static ImmutableList<MediaRow> buildRows(
      MediaRowBuilder rowBuilder,
      ImmutableList<MediaItem> unfilteredData,
      MediaRowKey rowKey) {
    ImmutableList.Builder<MediaRow> ret = new ImmutableList.Builder<>();
    MediaItem primaryItem = null;
    int rowNum = 0;
    int index_ = 0;

    List<MediaItem> cacheData;
    // Items held back in the cache for this key go in front of the new ones
    if (rowKey == null) {
      cacheData = null;
    } else {
      // Getting and then storing the list means the key always holds a list after this block,
      // empty if none was cached.
      cacheData = (List<MediaItem>) MediaRowStore.userDataCache.get(rowKey);

      if (cacheData == null) {
        cacheData = new ArrayList<>();
      }

      MediaRowStore.userDataCache.put(rowKey, cacheData);
    }

    ArrayList<MediaItem> mediaItems = new ArrayList<>();

    // Cached items go first and nulls are dropped. The entry is then emptied, so the same items
    // are not put in front again on the next call.
    if (cacheData != null && !cacheData.isEmpty()) {
      for (MediaItem mediaItem: cacheData) {
        if (mediaItem != null) {
          mediaItems.add(mediaItem);
        }
      }

      // Write back an empty cache entry
      ArrayList<MediaItem> mediaItemList = new ArrayList<>();

      MediaRowStore.userDataCache.put(rowKey, mediaItemList);
    }

    // Items of unfilteredData must not be null, because every item is dereferenced below.
    mediaItems.addAll(unfilteredData);
    // Marks left from an earlier build are cleared before picking again.
    for (MediaItem ph: mediaItems) {
      ph.selected = false;
    }

    // Choose which items are shown large.
    if (!rowBuilder.plainList) {
      for (index_ = 0; index_ < mediaItems.size(); index_ += 1) {
        MediaItem ph = mediaItems.get(index_);

        // Pick an item scoring above 1.0 that beats the current pick of the same kind,
        // or any featured item.
        if (((primaryItem == null)
                || (GSTModelShape2S0000000.A0K((GraphQLNode3) primaryItem.node, -1912741565, -1293406620)
                        == GSTModelShape2S0000000.A0K((GraphQLNode3) ph.node, -1912741565, -1293406620)
                    && primaryItem.score < ph.score))
            && (ph.score > 1.0)
            || (rowBuilder.featuredFirst
                    && (GSTModelShape2S0000000.A0K((GraphQLNode3) ph.node, -1912741565, -1293406620)))) {
          // && binds tighter than ||, so the score test applies only to the first alternative.
          // With featuredFirst, a featured item replaces the pick at any score.
          primaryItem = ph;
        }

        // Every six items, or at the last item, mark the picked item.
        rowNum += 1;
        if ((rowNum == 6) || (mediaItems.lastIndexOf(ph) == mediaItems.size() - 1)) {
          rowNum = 0;
          if (primaryItem == null ||
                  (index_ != mediaItems.size() - 1
                    && GSTModelShape2S0000000.A0K((GraphQLNode3) mediaItems.get(index_ + 1).node, -1912741565, -1293406620))) {
            // Nothing to mark
          } else {
            primaryItem.selected = true;
            // Skip the following item unless the picked item is a full one
            if (primaryItem.type != MediaItemType.FULL) {
              // The loop also advances index_, so this skips the next item for both picking and
              // the six-item count.
              index_ += 1;
            }
          }
          // The pick never carries into the next group.
          primaryItem = null;
        }
      }
    }

    ArrayList<MediaItem> rowPhotos = new ArrayList<>();
    // Rows hold three items. A selected SQUARE raises the current row to four, and a selected TALL
    // gets a row of its own. Example: a, b (selected SQUARE), c, d, e gives [a, b, c, d] then [e].
    rowNum = 3;
    for (MediaItem ph : mediaItems) {
      if (ph.selected && ph.type == MediaItemType.TALL) {
        ret.add(new MediaRow(ImmutableList.<MediaItem>of(ph)));
      } else {
        if (ph.selected && ph.type == MediaItemType.SQUARE) {
          rowNum = 4;
        }

        rowPhotos.add(ph);

        if ((rowNum == rowPhotos.size())) {
          MediaRow row = new MediaRow(ImmutableList.copyOf(rowPhotos));

          ret.add(row);
          rowNum = 3;
          rowPhotos.clear();
        }
      }
    }

    if (!rowPhotos.isEmpty()) {
        ret.add(new MediaRow(ImmutableList.copyOf(rowPhotos)));
    }

    ImmutableList<MediaRow> response = ret.build();
    if (rowKey != null && rowKey.fillLast) {
      // Move short last rows back into the cache while more than two rows remain
      while (!response.isEmpty()) {
        MediaRow lastRow = response.get(response.size() - 1);
        // Each moved row is added before what the cache already holds. With row sizes [3, 3, 3, 1,
        // 2], the cache gets the one-item row's items, then the two-item row's, and the loop stops
        // at the full row.
        if (lastRow.items.size() >= 3 || response.size() <= 2) {
          break;
        }

        List<MediaItem> cacheDataCopy;
        if (rowKey == null) {
          cacheDataCopy = null;
        } else {
          cacheDataCopy = (List<MediaItem>) MediaRowStore.userDataCache.get(rowKey);

          if (cacheDataCopy == null) {
            cacheDataCopy = new ArrayList<>();
          }

          MediaRowStore.userDataCache.put(rowKey, cacheDataCopy);
        }
        // The cached list is copied rather than changed in place, and the copy replaces it.
        ArrayList<MediaItem> copy = new ArrayList<MediaItem>(cacheDataCopy);
        copy.addAll(0, lastRow.items);

        MediaRowStore.userDataCache.put(rowKey, copy);
        response = ImmutableList.copyOf(response.subList(0, response.size() - 1));
      }
    }

    return response;
  }
}
