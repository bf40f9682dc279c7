/*
 * Click listener for the unlink entry of the manage action sheet. It holds everything
 * showUnlinkConfirmation needs and forwards to it on click, so the sheet entry and the component's
 * own unlink event share one confirmation path.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

import android.view.MenuItem;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class RelatedGroupsUnlinkMenuListener implements MenuItem.OnMenuItemClickListener {
   public final ComponentContext componentContext;
   public final GSTModelShape1S0000000 group;
   public final String groupName;
   public final String sourceGroupName;
   public final LinkingResultCallback callback;
   public final DefaultActorCache linkingHelper;
   public final ErrorReporter logger;
   public final GatekeeperStore dataProvider;
   public final GraphServiceClient dataFetcher;
   public final MainThreadExecutor mutationRunner;

   /**
    * callback may be null, and the action sheet passes null. The outcome is then reported only
    * through UnlinkGroupCallback's state reset on failure.
    */
   public RelatedGroupsUnlinkMenuListener(ComponentContext componentContext, GSTModelShape1S0000000 group, String groupName, String sourceGroupName, LinkingResultCallback callback, DefaultActorCache linkingHelper, ErrorReporter logger, GatekeeperStore dataProvider, GraphServiceClient dataFetcher, MainThreadExecutor mutationRunner) {
      this.componentContext = componentContext;
      this.group = group;
      this.groupName = groupName;
      this.sourceGroupName = sourceGroupName;
      this.callback = callback;
      this.linkingHelper = linkingHelper;
      this.logger = logger;
      this.dataProvider = dataProvider;
      this.dataFetcher = dataFetcher;
      this.mutationRunner = mutationRunner;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      GroupsRelatedGroupsLinkingComponent.showUnlinkConfirmation(this.componentContext, this.group, this.groupName, this.sourceGroupName, this.callback, this.linkingHelper, this.logger, this.dataFetcher, this.mutationRunner);
      // Returns false, so the click is not consumed. The confirmation dialog, or the logged error
      // when sourceGroupName is empty, comes from showUnlinkConfirmation.
      return false;
   }
}
