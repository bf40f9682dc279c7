/*
 * Handles the result of an offer fetch by unwrapping the result value and reading the node from
 * model.A8R(934); its type name decides which OfferData slot holds it before a rebind is posted to
 * the UI thread. A failure, a null at any step or an unknown type name shows the load error.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class OfferLoadCallback implements ResultCallback6 {
   public final OfferDetailPageFragment fragment;
   /**
    * Not read here; CouponRefreshRunnable uses it to decide whether to stop the refresh spinner.
    */
   public final boolean shouldRefresh;

   public OfferLoadCallback(OfferDetailPageFragment fragment, boolean shouldRefresh) {
      this.fragment = fragment;
      this.shouldRefresh = shouldRefresh;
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
            TreeJNI node = model.A8R(934);
            if (node != null) {
               String typeName = node.getTypeName();
               if (typeName != null) {
                  // The type name picks which of the four OfferData constructor arguments gets the
                  // node; for example an "OfferClaim" node goes in the second slot and the other
                  // three stay null.
                  switch(typeName) {
                  case "Coupon":
                     this.fragment.offer = new OfferData(null, null, model.A8R(934), null);
                     break;
                  case "OfferClaim":
                     this.fragment.offer = new OfferData(null, model.A8R(934), null, null);
                     break;
                  case "OfferView":
                     this.fragment.offer = new OfferData(model.A8R(934), null, null, null);
                     break;
                  default:
                     OfferDetailPageFragment.showLoadError(this.fragment);
                     return;
                  }

                  this.fragment.uiThreadRunner.post(new CouponRefreshRunnable(this));
                  return;
               }
            }
         }
      }

      // Reached only when the result, its value, the node or its type name is null.
      OfferDetailPageFragment.showLoadError(this.fragment);
   }
}
