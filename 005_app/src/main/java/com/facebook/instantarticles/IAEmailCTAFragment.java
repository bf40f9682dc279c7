/*
 * Shows an email-subscription call to action as a carousel page. A1J restores whether the user
 * accepted and reads the CTA id. With a non-empty id, onCreateView binds the views and asks
 * CarouselFetcher for the CTA content through CtaInfoCallback. onPageActivated resets the footer,
 * refreshes the header and, when PageContextHolder allows it for this id, logs an impression.
 * updateAcceptedState switches the views between offer and confirmation, A1K saves the accepted
 * flag, and A16 resets the load flags.
 */
package com.facebook.instantarticles;

import com.facebook.graphservice.modelutil.GSTModel;

import app.livingroom.CarouselFetcher;
import app.livingroom.CarouselFooterView;
import app.livingroom.CarouselPageBinding;
import app.livingroom.CarouselPageItem;
import app.livingroom.CarouselTouchHandler;
import app.livingroom.CtaInfoCallback;
import app.livingroom.CurrentPageProvider;
import app.livingroom.DocumentPageView;
import app.livingroom.DraweeImageView;
import app.livingroom.EmailViewedCallback;
import app.livingroom.ExecutorFactory2;
import app.livingroom.FutureCallbacks;
import app.livingroom.PageContextHolder;
import app.livingroom.PageHeader;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StringUtil;
import app.livingroom.SubscriptionClient;
import app.livingroom.StringUtil2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.facebook.richdocument.view.carousel.PageableFragment;
import com.google.common.collect.ImmutableList;

public class IAEmailCTAFragment extends PageableFragment implements CarouselPageItem, CarouselTouchHandler {
    public View subscribeButton;
    public TextView subtitleView;
    public TextView titleView;
    public TextView disclaimerView;
    public TextView descriptionView;
    public TextView actionHintView;
    public DraweeImageView imageView;
    public GSTModel helpTip;
    public ScopeSnapshot injector;
    public DocumentPageView pageView;
    public CarouselFooterView footerView;
    public ImmutableList ctaItems;
    public String confirmationTitle;
    public String ctaId;
    public String userName;
    public String ctaSubtitle;
    /**
     * Both flags are cleared in A16; fetchStarted becomes true when onCreateView starts a fetch.
     */
    public boolean contentLoaded;
    public boolean fetchStarted;
    /**
     * Written by A1K under has_user_accepted_through_carousel and read back in A1J; it stays false
     * when no bundle is passed.
     */
    public boolean acceptedThroughCarousel;
    private String confirmationPrefix;
    /**
     * Null until a current page is found on activation, and it keeps its last value when a later
     * activation finds none.
     */
    private String trackingArticleId;

    /**
     * When accepted, button, disclaimer and hint are hidden and the subtitle
     * becomes prefix, a space, then the email, e.g. "P" and "E" give "P E". When not accepted,
     * only button and disclaimer become visible, and title, subtitle and hint are left as they
     * are.
     */
    public static void updateAcceptedState(IAEmailCTAFragment fragment, boolean accepted) {
        if (accepted) {
            fragment.subscribeButton.setVisibility(View.GONE);
            fragment.disclaimerView.setVisibility(View.GONE);
            fragment.actionHintView.setVisibility(View.GONE);
            fragment.titleView.setText(fragment.confirmationTitle);
            fragment.subtitleView.setText(StringUtil2.concat(fragment.confirmationPrefix, " ", fragment.userName));
            return;
        }
        fragment.subscribeButton.setVisibility(View.VISIBLE);
        fragment.disclaimerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean isTouchInCarousel(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void A1K(Bundle bundle) {
        super.A1K(bundle);
        // Uses the same key that A1J reads, so the flag can be restored from this bundle.
        bundle.putBoolean("has_user_accepted_through_carousel", this.acceptedThroughCarousel);
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2132279709, viewGroup, false);
        this.imageView = (DraweeImageView) inflate.findViewById(2131299864);
        this.titleView = (TextView) inflate.findViewById(2131299835);
        this.subtitleView = (TextView) inflate.findViewById(2131299834);
        this.descriptionView = (TextView) inflate.findViewById(2131299836);
        this.actionHintView = (TextView) inflate.findViewById(2131299833);
        this.disclaimerView = (TextView) inflate.findViewById(2131299860);
        this.subscribeButton = inflate.findViewById(2131299832);
        ViewGroup viewGroup2 = (ViewGroup) inflate.findViewById(2131299823);
        // The prefix is read here so that updateAcceptedState can build the confirmation subtitle.
        this.confirmationPrefix = A0n().getString(2131826715);
        // With a null or empty CTA id no fetch starts and fetchStarted stays false; otherwise
        // CtaInfoCallback receives this fragment and the container viewGroup2.
        if (!StringUtil.isNullOrEmpty(this.ctaId)) {
            this.fetchStarted = true;
            ((CarouselFetcher) ServiceLocator.lookup(5, 25421, this.injector)).fetch(this.ctaId, new CtaInfoCallback(this, viewGroup2));
        }
        return inflate;
    }

    @Override
    public final void A16() {
        // Both load flags are cleared along with the view, before the superclass runs.
        this.fetchStarted = false;
        this.contentLoaded = false;
        super.A16();
    }

    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);
        // Without a saved bundle the accepted flag keeps its false default.
        if (bundle != null) {
            this.acceptedThroughCarousel = bundle.getBoolean("has_user_accepted_through_carousel", false);
        }
        ServiceLocator glf = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(6, glf);
        Bundle arguments = super.A0H;
        // A null id skips the fetch in onCreateView, but it is still passed to shouldLog on each
        // activation.
        this.ctaId = arguments.getString("extra_instant_article_carousel_cta_id", null);
        arguments.getString("extra_instant_article_carousel_item_type");
    }

    @Override
    public final void onPageActivated() {
        super.onPageActivated();
        DocumentPageView currentPage = this.pageView;
        if (currentPage != null) {
            CarouselFooterView footer = this.footerView;
            // Clears the footer's document info and sets the help tip, which stays null unless
            // helpTip has been assigned.
            footer.setRichDocumentInfo(null);
            footer.setCarouselCtaHelpTip(this.helpTip);
            PageHeader header = currentPage.header;
            if (header != null) {
                header.refresh();
            }
        }
        // An impression is logged on every activation for which shouldLog accepts the CTA id, even
        // when no page view is bound.
        if (((PageContextHolder) ServiceLocator.lookup(2, 33479, this.injector)).shouldLog(this.ctaId)) {
            if (((CurrentPageProvider) ServiceLocator.lookup(1, 26063, this.injector)).getCurrentPage() != null) {
                this.trackingArticleId = ((CurrentPageProvider) ServiceLocator.lookup(1, 26063, this.injector)).getCurrentPage().documentId;
            }
            ScopeSnapshot scopeSnapshot = this.injector;
            // Logs the impression with the article id, a null second argument, the CTA id, the
            // session id and the string IA_CAROUSEL. EmailViewedCallback then runs on
            // ExecutorFactory2's executor.
            FutureCallbacks.addCallback(((SubscriptionClient) ServiceLocator.lookup(3, 24725, scopeSnapshot)).logImpression(this.trackingArticleId, null, this.ctaId, ((RichDocumentSessionTracker) ServiceLocator.lookup(0, 33486, scopeSnapshot)).sessionId, "IA_CAROUSEL"), new EmailViewedCallback(this), ExecutorFactory2.getExecutor());
        }
    }

    @Override
    public final void bindPage(CarouselPageBinding binding) {
        super.bindPage(binding);
        if (binding instanceof CarouselPageBinding) {
            DocumentPageView currentPage = binding.host.pageView;
            this.pageView = currentPage;
            // The footer comes from inside the bound page view; onPageActivated uses it only when
            // pageView is set.
            this.footerView = (CarouselFooterView) currentPage.findViewById(2131303701);
        }
    }
}
