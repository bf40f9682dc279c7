/*
 * Fills a freshly bound image view with a placeholder drawable from the owner's scope and then
 * hides it, so the icon stays GONE until other code shows it.
 */
package app.livingroom;

import android.view.View;

/**
 * Binds the effects icon view to a placeholder drawable, initially GONE.
 */
public final class EffectsIconBinder implements ViewBinder {
   public final EffectsIconHolder owner;

   public EffectsIconBinder(EffectsIconHolder owner) {
      this.owner = owner;
   }

   public final void bind(View view) {
      DrawableImageView imageView = (DrawableImageView)view;
      imageView.setImageDrawable(((PlaceholderProvider)ServiceLocator.getService(5, 17792, this.owner.scope)).getPlaceholderDrawable(imageView.getContext()));
      imageView.setVisibility(View.GONE);
   }
}
