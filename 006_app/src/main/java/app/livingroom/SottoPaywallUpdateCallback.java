/*
 * Fetch callback for SottoPaywallPluginComponent. On a successful result whose page model passes
 * the check, it logs a dismissal when a model was given, then queues an async update that sets
 * shouldShowPaywall to false. A null anywhere along the way, a failed check or a fetch failure
 * leaves the state unchanged.
 */
package app.livingroom;


import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SottoPaywallUpdateCallback implements ResultCallback6 {

  public SottoPaywallUpdateCallback(
      GSTModelShape1S0000000 paywallModel,
      LivingRoomPerformanceLogger paywallController2,
      ComponentContext c) {
    this.paywallModel = paywallModel;
    paywallController = paywallController2;
    componentContext = c;
  }

  @Override
  public final void onSuccess(Object result) {
    GraphQLResult operationResult = (GraphQLResult) result;
    if (operationResult == null) {
      return;
    }
    if (operationResult.value == null) {
      return;
    }
    GraphQLPage graphQLPage = (GraphQLPage) operationResult.value;
    GQLTypeModelWTreeShape1S0000000 pageModel = graphQLPage.AHk();
    if (pageModel == null) {
      return;
    }
    if (!pageModel.AJL(311)) {
      return;
    }
    // SottoPaywallPluginComponent passes its own paywallModel, which may be null; a null model
    // skips this log.
    if (paywallModel != null) {
      paywallController.logPaywallDismissed(this.paywallModel.A8i(231));
    }
    ComponentContext componentContext = this.componentContext;
    // The update is queued only while the context still has a component scope. Otherwise the
    // result is dropped.
    if (componentContext.componentScope != null) {
      componentContext.updateStateAsync(
          new StateUpdate(0, new Object[] {false}),
          "updateState:SottoPaywallPluginComponent.updateShouldShowPaywall");
    }
  }

  /**
   * Failures are ignored, and the paywall keeps showing.
   */
  @Override
  public final void onFailure(Throwable th) {
  }

  public final GSTModelShape1S0000000 paywallModel;
  public final LivingRoomPerformanceLogger paywallController;
  public final ComponentContext componentContext;
}
