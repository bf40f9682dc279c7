/*
 * Handles the not-now button of the upsell screen. It logs a sampled click event with the same
 * fields as the other connection events, then passes the click on to the fragment's optional
 * mNotNowCallback.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

/**
 * Implements the same NotNowListener interface it forwards to, so the fragment's callback gets the
 * same onNotNowClicked call.
 */
public final class NotNowClickHandler implements NotNowListener
{
    public final InstagramConnectionFragment fragment;

    public NotNowClickHandler(final InstagramConnectionFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onNotNowClicked() {
        final InstagramConnectionFragment fragment = this.fragment;
        final CtaLoggingHelper ctaLoggingHelper = fragment.mCtaLoggingHelper;
        // The booking model is read with no null check, so it must exist when the button is
        // clicked.
        final boolean mHasInstagramLinkCTA = fragment.mBookingLocalModel.mHasInstagramLinkCTA;
        final String pageId = fragment.mPageId;
        final String referrer = fragment.mReferrer;
        final String referrerSurface = fragment.mReferrerSurface;
        final String referencingPostId = (String)fragment.mTrackingIdSupplier.get();
        final AnalyticsEvent3 createEvent = ctaLoggingHelper.logger.createEvent("instagram_connection_click_not_now_button");
        final USLEBaseShape0S0000000 providerKey = new USLEBaseShape0S0000000(createEvent, 441);
        if (((AnalyticsEventBuilder) providerKey).isSampled()) {
            ((AnalyticsEventBuilder) providerKey.A0C(mHasInstagramLinkCTA, 7).A0H(pageId, 262).A0H(referrer, 341).A0H(referrerSurface, 342).A0H(referencingPostId, 454)).log();
        }
        final NotNowListener notNowCallback = this.fragment.mNotNowCallback;
        // When no callback is set, the click is only logged.
        if (notNowCallback != null) {
            notNowCallback.onNotNowClicked();
        }
    }
}
