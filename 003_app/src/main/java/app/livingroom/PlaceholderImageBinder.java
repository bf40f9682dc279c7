package app.livingroom;

import android.view.View;

/**
 * Gives the image view a placeholder drawable and leaves it GONE when bound.
 */
public final class PlaceholderImageBinder implements ViewBinder {
   public final EffectsPlaceholderHolder owner;

   public PlaceholderImageBinder(EffectsPlaceholderHolder owner) {
      this.owner = owner;
   }

   public final void bind(View view) {
      DrawableImageView imageView = (DrawableImageView)view;
      imageView.setImageDrawable(((PlaceholderProvider)ServiceLocator.getService(1, 17792, this.owner.scope)).getPlaceholderDrawable(imageView.getContext()));
      imageView.setVisibility(View.GONE);
   }
}
