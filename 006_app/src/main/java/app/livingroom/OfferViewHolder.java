/*
 * Binds one offer row and handles taps on it. The holder keeps an offer model, a fallback model,
 * or both. getOfferUrl reads a URL from whichever is set. onClick acts only on the fallback,
 * opening either a redemption checkout or an offer details screen through the click context's host
 * state.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

public final class OfferViewHolder extends OffersViewHolder implements View.OnClickListener {

    public DraweeImageView thumbnail;

    public TextView titleView;

    public BadgeView badge;

    public TextView subtitleView;

    public GSTModelShape1S0000000 offer = null;

    public GSTModelShape1S0000000 fallbackOffer = null;

    public OfferClickContext clickContext = null;

    public OfferViewHolder(View view, OfferClickContext clickContext) {
        super(view);

        // Guava's checkNotNull throws NullPointerException for a missing click context.
        this.clickContext = Preconditions.checkNotNull(clickContext);

        view.setOnClickListener(this);

        thumbnail = (DraweeImageView) ViewFinder2.findView(view, 2131301497);
        titleView = (TextView) ViewFinder2.findView(view, 2131301516);

        badge = (BadgeView) (Object) ViewFinder2.findView(view, 2131301496);
        subtitleView = (TextView) ViewFinder2.findView(view, 2131301429);
    }

    /**
     * The offer model wins when set, and its string for key -847656478 is returned. With only the
     * fallback, flag 180 plus a non-null 1314 node take the URL from field 538 of the first 389
     * entry. If 389 is empty, it comes from a nested chain under the first 508 entry; when both
     * lists are empty, null comes back without checking 386. Otherwise field 538 of the first 386
     * entry is used, and null is returned when nothing matches.
     */
    public static String getOfferUrl(OfferViewHolder holder) {
        if (holder.offer != null) {
            return holder.offer.A4R(-847656478);
        } else if (holder.fallbackOffer != null) {
            GSTModelShape1S0000000 fbt = holder.fallbackOffer;

            if (fbt.A8j(180) && fbt.A8R(1314) != null) {
                if (!fbt.A8R(1314).A8g(389).isEmpty()) {

                    return ((GSTModelShape1S0000000) ((GSTModelShape1S0000000) fbt.A8R(1314).A8g(389).get(0)).A4K(100313435, GSTModelShape1S0000000.class, 1935783932)).A8i(538);
                } else if (!fbt.A8R(1314).A8g(508).isEmpty()) {

                    fbt = (GSTModelShape1S0000000) fbt.A8R(1314).A8g(508).get(0);
                    fbt = (GSTModelShape1S0000000) fbt.A4K(1508901707, GSTModelShape1S0000000.class, 727342721);

                    fbt = (GSTModelShape1S0000000) fbt.A4N(104993457, GSTModelShape1S0000000.class, 730875397).get(0);
                    fbt = fbt.A8R(643);
                    return fbt.A8i(538);

                }
            } else if (!fbt.A8g(386).isEmpty()) {
                return ((GSTModelShape1S0000000) fbt.A8g(386).get(0)).A8i(538);
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        OfferClickContext ctx = this.clickContext;
        if (ctx != null) {
            GSTModelShape1S0000000 offer = this.offer;
            GSTModelShape1S0000000 fallbackOffer = this.fallbackOffer;

            // Clicks do nothing while the primary offer is set or when there is no fallback model.
            if (offer != null || fallbackOffer == null) {
                return;
            }

            // The checkout path needs flag 180 and a non-null 1314 node. If either is missing,
            // control falls through to the offer details check below.
            if (fallbackOffer.A8j(180)) {
                GSTModelShape1S0000000 graphqlOffer = fallbackOffer.A8R(1314);
                if (graphqlOffer != null) {
                    OffersHostState adapter = ctx.adapter;
                    String offerId = graphqlOffer.A8i(231);
                    String ownerId = OfferManager.normalizeId(
                            ((GSTModelShape1S0000000) graphqlOffer.A4K(1590731960, GSTModelShape1S0000000.class, 1323131667)).A8i(231)
                    );
                    String source = ctx.source;
                    // Both the offer id and the normalized owner id must be non-empty for these
                    // checks.
                    Checks.checkArgument(!StringUtil.isNullOrEmpty(offerId));
                    Checks.checkArgument(!StringUtil.isNullOrEmpty(ownerId));

                    // A null or empty source becomes "UNKNOWN". For source "", the placeholders
                    // get the offer id, the owner id, "0", "0" and "UNKNOWN".
                    String redemptionCodeCheckoutUriStr = StringFormatUtil.formatStrLocaleSafe(
                            StorefrontUrls.redemptionCodeCheckoutUriFormat,
                            new Object[]{
                                offerId, ownerId, "0", "0",
                                source == null || source.isEmpty() ? "UNKNOWN" : source
                            }
                    );

                    Intent intent = adapter.offerManager.intentHelper.getIntentForUri(
                        adapter.context,
                        redemptionCodeCheckoutUriStr
                    );
                    // A null intent skips the dispatch, but the method still returns here without
                    // trying the details path.
                    if (intent != null) {
                        // FLAG_ACTIVITY_NEW_TASK
                        intent.setFlags(268435456);
                        ((SecureContextHelper) AppServices.get().getDispatcher()).dispatch(intent, adapter.context);
                    }
                    return;
                }
            }

            // The referrer becomes "offer_tab" after lowercasing, and the session id slot gets
            // null.
            if (fallbackOffer.A8j(200)) {
                String offerIdStr = fallbackOffer.A8i(231);
                OffersHostState adapter = ctx.adapter;
                String offerDetailsUriStr = ((FbReactNavigationUriMap) ServiceLocator.getService(1, 41392, adapter.injector)).buildUriForRoute(
                    adapter.context, new FormattedString("offer_details?offer_id=%s&referrer=%s&session_id=%s", new Object[]{
                        offerIdStr, "OFFER_TAB".toLowerCase(), null
                    })
                );
                OffersHostState adapter2 = ctx.adapter;
                adapter2.navigator.startFacebookActivity(
                    ((UriIntentResolver) ServiceLocator.getService(0, 17378, adapter2.injector)).getIntentForUri(adapter2.context, offerDetailsUriStr),
                    ctx.adapter.context
                );
            }
        }
    }
}
