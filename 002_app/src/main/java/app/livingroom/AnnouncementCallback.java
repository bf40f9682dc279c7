/*
 * Turns a fetched announcement result into announcement events for the owning fetcher's listener,
 * and reports fetch failures to that listener. Both paths lock on the owner and do nothing once
 * the owner's fetchFuture is null or cancelled, so a result from a superseded fetch is dropped. On
 * success the callback walks three nested models down to a list, skips entries whose stored
 * version is unchanged, and passes the rest on newest first with spaced offsets.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;
import java.util.LinkedList;

public final class AnnouncementCallback extends BaseProcessCallback {
  public final AnnouncementFetcher2 owner;

  public AnnouncementCallback(AnnouncementFetcher2 owner) {
    this.owner = owner;
  }

  public final void handleFailure(Throwable throwable) {
    Object[] objArr;
    // Locking on the owner keeps this path and onSuccess from interleaving while they read
    // fetchFuture and the listener.
    synchronized (owner) {
      if (owner.fetchFuture != null) {
        if (owner.fetchFuture.isCancelled()) {
          return;
        }
        String str = AnnouncementFetcher2.TAG;
        // The id only feeds the log message; a null id is logged as a fixed placeholder.
        objArr = new Object[]{owner.videoId == null ? "no video id" : owner.videoId};
        Logger2.log(str, throwable, "Failed to get announcement events %s", objArr);
        if (owner.listener != null) {
          // When the listener is LiveCommentsPresenter, passing true as the last argument makes
          // its onLoadFailed return before changing any load state.
          owner.listener.onLoadFailed(LiveEventType.LIVE_ANNOUNCEMENT_EVENT, throwable, true);
        }
      }
    }
  }

  public final void onSuccess(Object obj) {
    GraphQLResult graphQLResult = (GraphQLResult) obj;
    synchronized (owner) {
      if (owner.fetchFuture != null) {
        if (!owner.fetchFuture.isCancelled() && graphQLResult != null) {
          GSTModelShape1S0000000 model =
              (GSTModelShape1S0000000) ((ReactionDataResult) (Object) graphQLResult).value;
          if (model != null) {
            model = (GSTModelShape1S0000000) ((TreeModel) (Object) model).
                getModel(112202875, GSTModelShape1S0000000.class, 721023668);
            if (model != null) {
              model = (GSTModelShape1S0000000) ((TreeModel) (Object) model).
                  getModel(565271564, GSTModelShape1S0000000.class, -1564988769);
              if (model != null) {
                ImmutableList announcements = model.A8g(289);
                if (announcements != null) {
                  LinkedList linkedList = new LinkedList();
                  // Offsets start at owner.announcementCount and grow by 20 per kept announcement,
                  // e.g. a count of 0 and three new items give offsets 0, 20 and 40.
                  int offset = owner.announcementCount;
                  Iterator it = announcements.iterator();
                  while (it.hasNext()) {
                    GSTModelShape1S0000000 announcementModel = (GSTModelShape1S0000000) it.next();
                    String key = announcementModel.A8i(310);
                    int value = announcementModel.A4U(66);
                    // An entry is skipped only when its key was seen before with the same integer.
                    // The map is updated before conversion, so an entry that fails to convert is
                    // still recorded and is skipped next time unless its integer changes.
                    if (owner.announcementVersions.containsKey(key)
                        && ((Integer) owner.announcementVersions.get(key)).intValue() == value) {
                      continue;
                    }
                    owner.announcementVersions.put(key, value);
                    AnnouncementEventModel announcement = AnnouncementEventModel.of(announcementModel);
                    AnnouncementEventModel updated;
                    if (announcement == null) {
                      updated = null;
                    } else {
                      AnnouncementItemBuilder builder = AnnouncementItemBuilder.of(announcement);
                      builder.offset = offset;
                      updated = builder.build();
                      LiveEventListener updateListener = announcement.listener;
                      if (updateListener != null) {
                        // The announcement's own listener hears about the old and rebuilt model
                        // before the rebuilt one is queued.
                        updateListener.onEventUpdated(announcement, updated);
                      }
                    }
                    if (updated != null) {
                      // Inserting at index 0 reverses the order, so with offsets 0, 20 and 40 the
                      // list holds 40, 20, 0.
                      linkedList.add(0, updated);
                      offset += 20;
                    }
                  }
                  if (owner.listener != null) {
                    // The list is sent even when empty. With replace false, LiveCommentsPresenter
                    // buffers it in commentBuffer and, since the type is not a comment event,
                    // leaves commentOffset alone.
                    owner.listener.onItemsLoaded(LiveEventType.LIVE_ANNOUNCEMENT_EVENT, linkedList, false);
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}
