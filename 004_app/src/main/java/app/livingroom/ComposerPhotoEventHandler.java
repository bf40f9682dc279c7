/*
 * Tooltip controller that maps composer event ordinals 5 and 6 to VISIBLE and all other ordinals
 * to HIDDEN. It passes its views and model to the base controller.
 */
package app.livingroom;

import android.view.ViewGroup;

public final class ComposerPhotoEventHandler extends BaseAudienceTooltipController {

   @Override
   public final Integer onEvent(ComposerEvent event) {
      switch (event.ordinal()) {
         case 5:
         case 6:
            return VisibilityState2.VISIBLE;
         default:
            return VisibilityState2.HIDDEN;
      }
   }

   public ComposerPhotoEventHandler(ViewGroup root, ViewGroup container, ComposerModelHolder model) {
      super(root, container, model);
   }
}
