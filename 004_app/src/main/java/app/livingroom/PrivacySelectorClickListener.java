/*
 * Click listener for the privacy selector, working through a PrivacySelectorHost. A primary click
 * logs event code 85 with the composer's session id, then either opens the overlay when the
 * SURVEY_FEATURE flag is set or opens the composer. A secondary click logs a VISIBLE event with
 * the session id. The loggers come from ServiceLocator, and the weakly held composer and anchor
 * must be present or checkNotNull throws.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class PrivacySelectorClickListener implements PostSubmitAction {
   public final PrivacySelectorHost selectorHost;

   @Override
   public final void onSecondaryClick() {
      Object composer = this.selectorHost.composerRef.get();
      Preconditions.checkNotNull(composer);
      ComposerModelHolder composerHolder = (ComposerModelHolder)composer;
      ((ComposerLogger2)ServiceLocator.getService(5, 8474, this.selectorHost.dependencyProvider)).logEvent(VisibilityState2.VISIBLE, ((SessionIdProvider2)composerHolder.getComposerModel()).getSessionId());
   }

   @Override
   public final void onPrimaryClick() {
      Object anchor = this.selectorHost.anchorRef.get();
      Preconditions.checkNotNull(anchor);
      ComposerAnchor composerAnchor = (ComposerAnchor)anchor;
      PrivacySelectorHost host = this.selectorHost;
      ComposerLogger2 composerLogger = (ComposerLogger2)ServiceLocator.getService(3, 9782, host.dependencyProvider);
      // The log call comes before the flag check, so every primary click that gets past the null
      // checks is logged, whichever branch follows.
      Integer eventType = 85;
      Object composer = host.composerRef.get();
      Preconditions.checkNotNull(composer);
      composerLogger.log(eventType, ((SessionIdProvider2)((ComposerModelHolder)composer).getComposerModel()).getSessionId());
      // With SURVEY_FEATURE in the composer state's flags, the overlay opens and openComposer is
      // skipped.
      if (((ComposerContextState)composerAnchor.composer.host.getComposerState()).getFlags().contains(VisibilityState2.SURVEY_FEATURE)) {
         composerAnchor.composer.overlay.setOpen(true);
         return;
      }
      ComposerController.openComposer(composerAnchor.composer);
   }

   public PrivacySelectorClickListener(PrivacySelectorHost host) {
      this.selectorHost = host;
   }
}
