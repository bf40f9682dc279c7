/*
 * Handles an accept tap in the carousel. It marks the fragment as accepted through the carousel
 * and sends a like event tagged "IA_CAROUSEL" with the current page id, CTA id, session id and
 * encoded user name. It then updates the fragment's accepted state straight away, without waiting
 * for the send to finish.
 */
package app.livingroom;

import android.view.View;

import com.facebook.instantarticles.IAEmailCTAFragment;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

public final class EmailCtaCarouselClickListener implements View.OnClickListener {
    public final IAEmailCTAFragment fragment;

    public EmailCtaCarouselClickListener(IAEmailCTAFragment iAEmailCTAFragment) {
        this.fragment = iAEmailCTAFragment;
    }

    @Override
    public final void onClick(View view) {
        IAEmailCTAFragment iAEmailCTAFragment = this.fragment;
        // Set before the send and the state update, because the update call below passes this
        // field.
        iAEmailCTAFragment.acceptedThroughCarousel = true;
        // With no current page, the page id falls back to the empty string instead of failing.
        String pageId = ((CurrentPageProvider) ServiceLocator.getService(1, 26063, iAEmailCTAFragment.injector)).getCurrentPage() != null
                ? ((CurrentPageProvider) ServiceLocator.getService(1, 26063, iAEmailCTAFragment.injector)).getCurrentPage().pageId : "";
        // EmailAcceptedCallback runs on the executor from ExecutorFactory2 and only reports
        // failures. The state update below does not depend on it.
        FutureCallbacks.addCallback(((SubscriptionClient) ServiceLocator.getService(3, 24725, iAEmailCTAFragment.injector)).logLike(pageId, null, iAEmailCTAFragment.ctaId, ((RichDocumentSessionTracker) ServiceLocator.getService(0, 33486, iAEmailCTAFragment.injector)).sessionId, "IA_CAROUSEL", SubscriptionClient.encodeUserName(iAEmailCTAFragment.userName)), new EmailAcceptedCallback(iAEmailCTAFragment), ExecutorFactory2.get());
        IAEmailCTAFragment.updateAcceptedState(iAEmailCTAFragment, iAEmailCTAFragment.acceptedThroughCarousel);
    }
}
