/*
 * Applies a batch of text updates, keyed by original comment text, to a fixed list of comment
 * items, then refreshes the pinned view. Each match builds a new item with the new text and
 * pending cleared, and reports it, together with the old item, to that item's own listener. The
 * list itself is never modified.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CommentUpdateListener implements ResultListener4 {
   public final List items;
   public final ControllerHolder6 holder;

   public CommentUpdateListener(List items, ControllerHolder6 holder) {
      this.items = items;
      this.holder = holder;
   }

   @Override
   public final void onStart() {}

   @Override
   public final void applyUpdates(Map updates) {
      String newTranslatedText;
      Iterator commentIt = this.items.iterator();
      while (commentIt.hasNext()) {
         CommentItem item = (CommentItem) commentIt.next();
         // Matching is by exact text, so every item with that text gets the same update.
         if (updates.containsKey(item.text)) {
            Object translation = updates.get(item.text);
            // Values that are not strings go through the model helper to get text.
            newTranslatedText = translation instanceof String ? (String) translation : GSTModelShape1S0000000.A3G(translation);
            CommentItemBuilder builder = CommentItemBuilder.of(item);
            builder.text = newTranslatedText;
            builder.isPending = false;
            CommentItem builtItem = builder.build();
            if (item.listener != null) {
               item.listener.onEventUpdated(item, builtItem);
            }
         }
      }
      // The pinned view is refreshed once per batch, even when no item matched.
      if (this.holder != null) {
         PinningController pinningController = this.holder.player.pinningController;
         if (pinningController != null) {
            pinningController.refreshPinnedView();
         }
      }
   }
}
