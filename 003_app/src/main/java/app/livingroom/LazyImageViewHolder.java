/*
 * Finds the image view under a parent view on first request, gives it a placeholder drawable once,
 * and caches it for later calls.
 */
package app.livingroom;

import android.view.View;

public final class LazyImageViewHolder {
   private DrawableImageView imageView;
   private ScopeSnapshot scope;
   public View parentView;

   public LazyImageViewHolder(InjectorContext context, View parentView) {
      this.scope = new ScopeSnapshot(1, context);
      this.parentView = parentView;
   }

   public static DrawableImageView getImageView(LazyImageViewHolder holder) {
      // Later calls return the cached view unchanged, so the placeholder is set only on the first
      // lookup.
      if (holder.imageView == null) {
         holder.imageView = (DrawableImageView)ViewFinder2.find(holder.parentView, 2131300152);
         holder.imageView.setImageDrawable(((PlaceholderProvider)ServiceLocator.getService(0, 17792, holder.scope)).getPlaceholderDrawable(holder.parentView.getContext()));
      }

      return holder.imageView;
   }
}
