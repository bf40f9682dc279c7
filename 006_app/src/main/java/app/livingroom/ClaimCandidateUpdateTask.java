/*
 * Callable that pushes new page header data into the page controller's updater. It does this only
 * while the page's current data is not stale and its pending status is CLAIM_CANDIDATE. On call it
 * fills the updater with the controller's context, the new data, the target state and a freshly
 * provided session, then runs it, and it always returns null.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPageU2OPendingPageStatusEnum;

import java.util.concurrent.Callable;

public final class ClaimCandidateUpdateTask implements Callable {
   public final PageHeaderData pageData;
   public final PageState pageState;
   public final PageState targetPage;

   public ClaimCandidateUpdateTask(PageState pageState, PageHeaderData pageData, PageState targetPage) {
      this.pageState = pageState;
      this.pageData = pageData;
      this.targetPage = targetPage;
   }

   @Override
   public final Object call() {
      PageState state = this.pageState;
      PageHeaderData currentData = state.pageData;
      if(!currentData.isStale && currentData.status.equals(GraphQLPageU2OPendingPageStatusEnum.CLAIM_CANDIDATE)) {
         PageController controller = state.pageController;
         // Without a controller there is no updater, so the update is skipped silently.
         if(controller != null) {
            PageHeaderData newData = this.pageData;
            PageState target = this.targetPage;
            PageUpdater updater = controller.updater;
            updater.context = controller.getContext();
            updater.pageData = newData;
            updater.targetPage = target;
            PageUpdater sessionUpdater = controller.updater;
            // A new session is fetched from the provider on every run, just before execute reads
            // it.
            sessionUpdater.session = (PageSession)controller.sessionProvider.get();
            PageUpdater.execute(sessionUpdater, MediaItemType.DEFAULT);
         }
      }

      return null;
   }
}
