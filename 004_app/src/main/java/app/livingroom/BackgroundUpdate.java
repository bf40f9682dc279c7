/*
 * Delivers a highlight background to a waiting reply row: applyUpdate reads the fields of a
 * HighlightBackgroundUpdate, queues a new HighlightDrawable as a type-0 async state update, then
 * drops its comment key from the helper's pending registrations.
 */
package app.livingroom;

import android.content.Context;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public abstract class BackgroundUpdate {
   public final void applyUpdate() {
      // Any other subclass fails this cast.
      HighlightBackgroundUpdate hbu = (HighlightBackgroundUpdate) this;
      ComponentContext componentContext = hbu.componentContext;
      Context context = componentContext.androidContext;
      HighlightDrawable dd = new HighlightDrawable(context, false);
      if (componentContext.scopedComponent != null) {
         componentContext.updateStateAsync(new StateUpdate(0, dd), "updateState:CommentReplyComponent.updateBackgroundDrawable");
      }

      AuthorHelper highlightProvider = hbu.highlightProvider;
      String commentKey = hbu.commentKey;
      highlightProvider.pendingUpdates.unregister(commentKey);
   }
}
