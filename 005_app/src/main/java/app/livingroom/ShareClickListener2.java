/*
 * On click, saves the fragment's offer through saveOffer, passing a string read from the offer
 * node, the share URL, the notification trigger, medium and rule, whether the offer is unexpired,
 * and the offer location.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.offers.fragment.OfferDetailPageFragment;

public final class ShareClickListener2 implements View.OnClickListener {
   public final OfferDetailPageFragment fragment;

   public ShareClickListener2(OfferDetailPageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      OfferDetailPageFragment host = this.fragment;
      String nodeValue = GSTModelShape1S0000000.A3O((GraphQLNode3)host.offer.getNode(), 41);
      String shareUrl = OfferManager.getShareUrl(this.fragment.offer);
      OfferDetailPageFragment current = this.fragment;
      // The offer must be non-null, since getNode, getShareUrl and isExpired all read it.
      OfferDetailPageFragment.saveOffer(host, nodeValue, shareUrl, current.notifTrigger, current.notifMedium, current.rule, !current.offer.isExpired(), true, true, this.fragment.offerLocation);
   }
}
