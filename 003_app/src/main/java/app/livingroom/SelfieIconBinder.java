package app.livingroom;

import android.view.View;

/**
 * Binds the selfie icon with a placeholder drawable. The icon stays GONE until made visible.
 */
public final class SelfieIconBinder implements ViewBinder {
   public final SelfieModeEffectController controller;

   public SelfieIconBinder(SelfieModeEffectController controller) {
      this.controller = controller;
   }

   public final void bind(View view) {
      DrawableImageView imageView = (DrawableImageView)view;
      imageView.setImageDrawable(((PlaceholderProvider)ServiceLocator.getService(2, 17792, this.controller.provider)).getPlaceholderDrawable(imageView.getContext()));
      imageView.setVisibility(View.GONE);
   }
}
