/*
 * Handles a fetch whose node should be an OfferView: it stores the node as the fragment's offer,
 * copies its claimed state and claim id, logs the view and posts ReloadAfterClaimRunnable to
 * rebind on the UI thread. A failure logs and shows the load error, but a null result, a null
 * value or another type name ends quietly.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class OfferViewCallback implements ResultCallback6 {
   public final OfferDetailPageFragment fragment;

   public OfferViewCallback(OfferDetailPageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      Logger.logError("OfferDetailPageFragment", "Error loading offers", throwable);
      OfferDetailPageFragment.showLoadError(this.fragment);
   }

   @Override
   public final void onSuccess(Object o) {
      GraphQLResult result = (GraphQLResult) o;
      if (result != null) {
         Object data = ((ReactionDataResult) (Object) result).value;
         if (data != null) {
            GSTModelShape1S0000000 model = (GSTModelShape1S0000000) data;
            if ("OfferView".equals(model.A8R(934).getTypeName())) {
               this.fragment.offer = new OfferData(model.A8R(934), null, null, null);
               this.fragment.isOfferClaimed = this.fragment.offer.isClaimed();
               // When the offer is unclaimed, offerClaimId keeps whatever value it had before.
               if (this.fragment.offer.isClaimed()) {
                  this.fragment.offerClaimId = this.fragment.offer.getClaimId();
               }

               OfferDetailPageFragment.logView(this.fragment);
               // Binding is deferred to the UI thread so it runs after all offer fields above are set.
               this.fragment.uiThreadRunner.post(new ReloadAfterClaimRunnable(this));
            }
         }
      }

   }
}
