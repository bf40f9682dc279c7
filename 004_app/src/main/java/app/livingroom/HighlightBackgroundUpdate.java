/*
 * Holds the component context, comment key and highlight helper that BackgroundUpdate.applyUpdate
 * uses to push a background into the row's state and then unregister that key.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class HighlightBackgroundUpdate extends BackgroundUpdate {
   public final ComponentContext componentContext;
   public final String commentKey;
   public final AuthorHelper highlightProvider;

   public HighlightBackgroundUpdate(ComponentContext componentContext, String commentKey, AuthorHelper highlightProvider) {
      this.componentContext = componentContext;
      this.commentKey = commentKey;
      this.highlightProvider = highlightProvider;
   }
}
