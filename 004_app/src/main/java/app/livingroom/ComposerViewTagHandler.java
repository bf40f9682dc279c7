/*
 * Tooltip controller that answers VISIBLE only for composer event ordinal 8 and HIDDEN for every
 * other ordinal.
 */
package app.livingroom;

import android.view.ViewGroup;

public final class ComposerViewTagHandler extends BaseAudienceTooltipController {
   public ScopeSnapshot dependencyProvider;

   @Override
   public final Integer onEvent(ComposerEvent event) {
      switch (event.ordinal()) {
         case 8:
            return VisibilityState2.VISIBLE;
         default:
            return VisibilityState2.HIDDEN;
      }
   }

   public ComposerViewTagHandler(InjectorContext injector, ViewGroup root, ViewGroup container, ComposerModelHolder model) {
      super(root, container, model);
      // Its ScopeSnapshot is built from the injector with the argument 2, after the base
      // constructor has taken the views.
      this.dependencyProvider = new ScopeSnapshot(2, injector);
   }
}
