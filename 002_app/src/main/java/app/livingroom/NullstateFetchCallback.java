/*
 * Walks the query result down two nested model fields to a string, caches it on the controller and
 * binds when it is non-null. A null result or any missing level leaves the cache unchanged.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

public final class NullstateFetchCallback extends BaseProcessCallback {
  public final LivingRoomNullstateController controller;

  public NullstateFetchCallback(LivingRoomNullstateController controller) {
    this.controller = controller;
  }

  public void onSuccess(Object result) {
    GraphQLResult graphQLResult = (GraphQLResult) result;
    GraphServiceTreeModel model = null;
    GraphServiceTreeModel nullstateModel = null;
    if (graphQLResult != null && (model = (GraphServiceTreeModel) graphQLResult.value) != null &&
        (nullstateModel = (GraphServiceTreeModel) model.getModelField(1705130161, GraphServiceTreeModel.class, 1603192798)) != null) {
      // A fetch cancelled by releaseView or onViewSwitched is ignored, so its result is never
      // bound.
      if (controller.pendingFetch != null && !controller.pendingFetch.isCancelled()) {
        GraphServiceTreeModel displayedModel =
            (GraphServiceTreeModel) nullstateModel.getModelField(418688340, GraphServiceTreeModel.class, -1692131475);
        if (displayedModel != null) {
          controller.nullstateData = displayedModel.getStringField(95);
          if (this.controller.nullstateData != null) {
            LivingRoomNullstateController.bindComponent(controller);
          }
        }
      }
    }
  }

  /**
   * A failure leaves nullstateData null, so a later showOrFetch with a thread key queries again.
   */
  public void handleFailure(Throwable throwable) {
  }
}
