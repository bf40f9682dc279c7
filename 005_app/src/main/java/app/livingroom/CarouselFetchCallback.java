package app.livingroom;

import android.view.View;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.paywall.IAStonehengeCTAFragment;

/**
 * Binds the fetched paywall CTA into its carousel cell: the loading view goes, the CTA shows its
 * text and publisher image, or the post-subscription message once the viewer has subscribed.
 * A service failure stops the loading view and the cell says so in its text, with no buttons.
 */
public final class CarouselFetchCallback extends ServiceFailureHandler {
    public final IAStonehengeCTAFragment fragment;

    public CarouselFetchCallback(IAStonehengeCTAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleServiceFailure(ServiceException e) {
        IAStonehengeCTAFragment fragment = this.fragment;
        fragment.loadingView.setVisibility(View.GONE);
        if (fragment.ctaText == null) {
            return;
        }
        fragment.ctaText.setTextColor(fragment.ctaTextColor);
        fragment.ctaText.setText(R.string.ia_carousel_card_load_error);
        fragment.secondaryButton.setVisibility(View.GONE);
        fragment.primaryButton.setVisibility(View.GONE);
    }

    @Override
    public final void handleSuccess(Object result) {
        Object data = result instanceof GraphQLResult ? ((GraphQLResult) result).value : null;
        if (!(data instanceof GSTModelShape1S0000000) || this.fragment.ctaText == null) {
            return;
        }
        GSTModelShape1S0000000 ctaModel = (GSTModelShape1S0000000) data;
        IAStonehengeCTAFragment fragment = this.fragment;
        fragment.carouselCtaModel = ctaModel;
        if (fragment.postSubscriptionMessage != null) {
            IAStonehengeCTAFragment.showPostSubscription(fragment);
            return;
        }
        fragment.loadingView.setVisibility(View.GONE);
        fragment.ctaContainer.setVisibility(View.VISIBLE);
        fragment.ctaText.setTextColor(fragment.ctaTextColor);
        fragment.ctaText.setText(GSTModelShape1S0000000.A3O(ctaModel, 74));
        IAStonehengeCTAFragment.bindCtaImage(fragment, GSTModelShape1S0000000.A2O(ctaModel, 22));
    }
}
