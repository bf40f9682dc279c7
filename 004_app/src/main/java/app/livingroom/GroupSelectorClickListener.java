/*
 * Click listener for a group selector. A primary click reads the composer target from the host's
 * weak reference, which must be present. It then either opens the composer overlay or asks the
 * navigator to open the group selector. A secondary click does nothing.
 */
package app.livingroom;

import com.facebook.composer.groups.selector.GroupSelectorActivity;
import com.google.common.base.Preconditions;

public final class GroupSelectorClickListener implements PostSubmitAction {
   public final SelectorHost selectorHost;

   @Override
   public final void onSecondaryClick() {
   }

   @Override
   public final void onPrimaryClick() {
      Object target = this.selectorHost.composerRef.get();
      Preconditions.checkNotNull(target);
      ComposerTarget composerTarget = (ComposerTarget)target;
      // When the composer state's flags contain SURVEY_FEATURE, the overlay opens instead and the
      // group selector is not started.
      if (((ComposerContextState)composerTarget.composer.host.getComposerState()).getFlags().contains(VisibilityState2.SURVEY_FEATURE)) {
         composerTarget.composer.overlay.setOpen(true);
         return;
      }
      composerTarget.composer.navigator.openGroupSelector(GroupSelectorActivity.class.getSimpleName());
   }

   public GroupSelectorClickListener(SelectorHost host) {
      this.selectorHost = host;
   }
}
