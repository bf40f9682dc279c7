/*
 * Keeps a view's flag for showing friends-of-taggees info in step with the composer's privacy
 * data. It recomputes on composer events with ordinals 8, 10 and 13, and on every onIgnoredEvent
 * call. The composer is held weakly and must be present. The view is held weakly too, and the
 * update is skipped once it is gone. The info shows only when privacy data exists, its type is not
 * DISABLED, and the eligibility checker accepts the selectable privacy data.
 */
package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class TagExpansionInfoUpdater implements AttachmentHost {
   private final WeakReference composerRef;
   private ScopeSnapshot dependencyProvider;
   private final WeakReference tagExpansionViewRef;

   @Override
   public final void onComposerEvent(ComposerEvent event) {
      switch (event.ordinal()) {
         case 8:
         case 10:
         case 13:
            this.updateTagExpansionInfo();
            return;
         default:
            return;
      }
   }

   public final void onIgnoredEvent(Object model, Object previousModel) {
      this.updateTagExpansionInfo();
   }

   private void updateTagExpansionInfo() {
      ComposerModelHolder composer = (ComposerModelHolder)this.composerRef.get();
      // A cleared composer makes checkNotNull throw, while a cleared view only skips the update.
      Preconditions.checkNotNull(composer);
      TagExpansionInfoView infoView = (TagExpansionInfoView)this.tagExpansionViewRef.get();
      if (infoView != null) {
         PrivacyEligibilityChecker eligibilityChecker = (PrivacyEligibilityChecker)ServiceLocator.getService(0, 8201, this.dependencyProvider);
         ComposerPrivacyData dataContainer = ((PrivacyDataSupplier)composer.getComposerModel()).getPrivacyData();
         boolean shouldShow;
         // Missing privacy data or the DISABLED privacy type hides the info without asking the
         // eligibility checker.
         if (dataContainer != null && dataContainer.privacyType != ComposerPrivacyType.DISABLED) {
            shouldShow = eligibilityChecker.isEligible(dataContainer.selectablePrivacyData);
         } else {
            shouldShow = false;
         }

         infoView.setShouldShowTagExpansionToFriendsOfTaggeesInfo(shouldShow);
      }
   }

   public TagExpansionInfoUpdater(InjectorContext injector, ComposerModelHolder composer, TagExpansionInfoView tagExpansionView) {
      this.dependencyProvider = new ScopeSnapshot(1, injector);
      Preconditions.checkNotNull(composer);
      this.composerRef = new WeakReference(composer);
      this.tagExpansionViewRef = new WeakReference(tagExpansionView);
   }
}
