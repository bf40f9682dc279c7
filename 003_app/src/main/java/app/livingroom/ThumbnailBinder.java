package app.livingroom;

import android.view.View;

/**
 * Sets a placeholder drawable on the thumbnail view and starts it GONE.
 */
public final class ThumbnailBinder implements ViewBinder {
   public final ThumbnailHolder owner;

   public ThumbnailBinder(ThumbnailHolder owner) {
      this.owner = owner;
   }

   public final void bind(View view) {
      DrawableImageView imageView = (DrawableImageView)view;
      imageView.setImageDrawable(((PlaceholderProvider)ServiceLocator.getService(0, 17792, this.owner.scope)).getPlaceholderDrawable(imageView.getContext()));
      imageView.setVisibility(View.GONE);
   }
}
