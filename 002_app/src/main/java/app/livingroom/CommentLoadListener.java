/*
 * Callbacks through which loaders deliver parsed events, or a failure, tagged with the event type.
 */
package app.livingroom;

import java.util.List;

public interface CommentLoadListener {
   void onItemsLoaded(LiveEventType eventType, List items, boolean z);

   void onLoadFailed(LiveEventType eventType, Throwable th, boolean z);
}
