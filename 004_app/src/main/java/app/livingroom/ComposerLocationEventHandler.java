/*
 * Tooltip controller that maps composer event ordinal 7 to VISIBLE and every other ordinal to
 * HIDDEN. It passes its views and model to BaseAudienceTooltipController.
 */
package app.livingroom;

import android.view.ViewGroup;

public final class ComposerLocationEventHandler extends BaseAudienceTooltipController {
   @Override
   public final Integer onEvent(ComposerEvent event) {
      switch (event.ordinal()) {
         case 7:
            return VisibilityState2.VISIBLE;
         default:
            return VisibilityState2.HIDDEN;
      }
   }

   public ComposerLocationEventHandler(ViewGroup root, ViewGroup container, ComposerModelHolder model) {
      super(root, container, model);
   }
}
