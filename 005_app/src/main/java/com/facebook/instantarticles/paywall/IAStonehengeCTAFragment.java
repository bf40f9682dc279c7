/*
 * Shows a carousel page that offers a paywall subscription and keeps it in step with paywall state
 * changes. onFragmentCreate builds the service scope, reads the CTA and publisher ids and restores
 * the post-subscription message. It also writes the publisher and session ids into the shared
 * PaywallConfig, hands that config to the analytics logger and registers paywallStateListener,
 * which onFragmentDestroy unregisters. onCreateFragmentView caches the cell's views and starts an
 * async fetch answered by CarouselFetchCallback, while the static bindCtaImage and
 * showPostSubscription update those views from outside. sessionActive is true only between
 * onPageShown and onPageHidden, and onResume posts a PaywallStateEvent when the subscription
 * status reads 2.
 */
package com.facebook.instantarticles.paywall;

import app.livingroom.R;
import app.livingroom.AbstractStubBinder;
import app.livingroom.AnalyticsLogger3;
import app.livingroom.BaseRecyclerView;
import app.livingroom.DocumentPageView;
import app.livingroom.CarouselFooterView;
import app.livingroom.PageContextHolder;
import app.livingroom.CarouselFetchCallback;
import app.livingroom.CarouselFetcher;
import app.livingroom.SubscriptionClient;
import app.livingroom.CtaViewHolder;
import app.livingroom.DraweeImageView;
import app.livingroom.FbTextView;
import app.livingroom.PageHeader;
import app.livingroom.EventBus9;
import app.livingroom.PageBindable;
import app.livingroom.PageBinding;
import app.livingroom.PaywallConfig;
import app.livingroom.PaywallEventBus;
import app.livingroom.PaywallStateEvent;
import app.livingroom.PaywallStateListener;
import app.livingroom.PaywallStateStore;
import app.livingroom.PaywallSubscriptionState;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.CurrentPageProvider;
import app.livingroom.StringUtil;
import app.livingroom.OnInterceptTouchListener;
import app.livingroom.TreeModel;
import app.livingroom.VideoSizeCalculator;

import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape;
import com.facebook.instantarticles.CarouselInstantArticleFragment;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.facebook.richdocument.view.carousel.PageableFragment;

public class IAStonehengeCTAFragment extends PageableFragment implements PageBindable, OnInterceptTouchListener {
    public String ctaType = "carousel_cta";
    /**
     * Null when the A0H bundle lacks it; then onCreateFragmentView starts no fetch and the
     * impression check receives null.
     */
    private String ctaId;
    public DocumentPageView helpTipHolder;
    public CtaViewHolder ctaViewHolder;
    public CarouselFooterView helpTipView;
    public String publisherId;
    public GSTModelShape1S0000000 carouselCtaModel;
    /**
     * Set by onPageShown and cleared by onPageHidden, so it tells whether this page is the one
     * currently shown.
     */
    public boolean sessionActive = false;
    public int ctaColor = -65536;
    /**
     * The colour that showPostSubscription applies to ctaText.
     */
    public int ctaTextColor = -1;
    /**
     * Saved in onFragmentSaveInstanceState and restored in onFragmentCreate under the same key, so
     * it survives the fragment being recreated.
     */
    public String postSubscriptionMessage;
    public PaywallStateStore subscriptionState;
    public BaseRecyclerView paywallAnalytics;
    public ScopeSnapshot serviceHolder;

    public FbTextView primaryButton;
    public FbTextView secondaryButton;
    public TextView ctaText;
    /**
     * loadingView and ctaContainer are the cell's two visible states; showPostSubscription hides
     * the first and shows the second.
     */
    public View loadingView;
    public View ctaContainer;
    private DraweeImageView articleImage;

    /**
     * One final instance serves both register and unregister, so the registry removes exactly the
     * listener it was given.
     */
    private final AbstractStubBinder paywallStateListener = new PaywallStateListener(this);

    public final View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ia_stonehenge_cta_carousel_cell, container, false);
        view.findViewById(R.id.stonehenge_cta_medium);
        this.ctaContainer = view.findViewById(R.id.stonehenge_cta_container);
        this.loadingView = view.findViewById(R.id.stonehenge_cta_loading);
        // These four views are searched inside ctaContainer, so the layout must nest them under
        // it.
        this.articleImage = (DraweeImageView) ctaContainer.findViewById(R.id.cta_article_image);
        this.ctaText = (TextView) ctaContainer.findViewById(R.id.stonehenge_cta_text);
        this.secondaryButton = (FbTextView) ctaContainer.findViewById(R.id.cta_secondary_button);
        this.primaryButton = (FbTextView) ctaContainer.findViewById(R.id.cta_primary_button);

        this.ctaViewHolder = new CtaViewHolder(view);

        // Without an id, the cell keeps its inflated state and nothing is fetched. The callback
        // receives the whole fragment so it can reach the cached views.
        if (!StringUtil.isNullOrEmpty(ctaId)) {
            CarouselFetcher fetcher = (CarouselFetcher) ServiceLocator.lookup(0, 25421, serviceHolder);
            fetcher.fetchCarouselAsync(ctaId, new CarouselFetchCallback(this));
        }

        return view;
    }

    @Override
    public final void onFragmentDestroy() {
        // Unregisters before super runs, so no paywall event reaches this fragment during its
        // teardown.
        EventBus9 listenerRegistry = (EventBus9) ServiceLocator.lookup(4, 25473, serviceHolder);
        listenerRegistry.unregister(paywallStateListener);
        super.onFragmentDestroy();
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.serviceHolder = new ScopeSnapshot(14, serviceLocator);
        new APAProviderShape(serviceLocator, 1305);

        Bundle args = this.A0H;
        this.ctaId = args.getString("extra_instant_article_carousel_cta_id", null);
        args.getString("extra_instant_article_carousel_item_type");
        this.publisherId = args.getString("extra_instant_article_carousel_publisher_id", null);
        
        // savedInstanceState is null on first creation, so the message then starts as null.
        if (savedInstanceState != null) {
            this.postSubscriptionMessage = savedInstanceState.getString("carousel_post_subscription_message", null);
        }
        
        // The same config object is changed and then given to the analytics logger, so the logger
        // sees this publisher and this session.
        PaywallConfig config = (PaywallConfig) ServiceLocator.lookup(7, 33492, serviceHolder);
        config.publisherId = publisherId;
        
        RichDocumentSessionTracker sessionTracker = (RichDocumentSessionTracker) ServiceLocator.lookup(1, 33486, serviceHolder);
        config.sessionId = sessionTracker.sessionId;

        AnalyticsLogger3 analytics = (AnalyticsLogger3) ServiceLocator.lookup(3, 33491, serviceHolder);
        analytics.config = config;

        EventBus9 listenerRegistry = (EventBus9) ServiceLocator.lookup(4, 25473, serviceHolder);
        // Paired with the unregister in onFragmentDestroy; registering here keeps the listener
        // active even while the page is off screen.
        listenerRegistry.register(paywallStateListener);
    }

    @Override
    public final void onFragmentSaveInstanceState(Bundle outState) {
        super.onFragmentSaveInstanceState(outState);
        // Uses the same key that onFragmentCreate reads back.
        outState.putString("carousel_post_subscription_message", this.postSubscriptionMessage);
    }

    @Override
    public final void onPageShown() {
        super.onPageShown();
        DocumentPageView carouselHolder = this.helpTipHolder;
        if (carouselHolder != null) {
            CarouselFooterView carouselView = this.helpTipView;
            carouselView.setRichDocumentInfo(null);
            carouselView.setCarouselCtaHelpTip(this.carouselCtaModel);
            PageHeader controller = carouselHolder.header;
            if (controller != null) {
                controller.refresh();
            }
        }

        // Set even when the footer update was skipped because bindPage has not run.
        this.sessionActive = true;

        PageContextHolder eligibility = (PageContextHolder) ServiceLocator.lookup(10, 33479, serviceHolder);
        if (eligibility.shouldLog(ctaId)) {
            // Starts null, so with no current page the impression is logged without a document id;
            // the value returned by logImpression is not used here.
            String documentId = null;
            CurrentPageProvider sessionProvider = (CurrentPageProvider) ServiceLocator.lookup(12, 26063, serviceHolder);
            if (sessionProvider.getCurrentPage() != null) {
                sessionProvider = (CurrentPageProvider) ServiceLocator.lookup(12, 26063, serviceHolder);
                documentId = sessionProvider.getCurrentPage().documentId;
            }

            SubscriptionClient queryBuilder = (SubscriptionClient) ServiceLocator.lookup(11, 24725, serviceHolder);
            RichDocumentSessionTracker sessionTracker = (RichDocumentSessionTracker) ServiceLocator.lookup(1, 33486, serviceHolder);
            queryBuilder.logImpression(documentId, null, ctaId, sessionTracker.sessionId, "IA_CAROUSEL");
        }
    }

    @Override
    public final void onPageHidden() {
        // Cleared before super runs.
        this.sessionActive = false;
        super.onPageHidden();
    }

    /**
     * A null publisherInfo hides the image with GONE, so it takes no space. Otherwise the URL,
     * width and height are read from the tree model by index, and computeVideoSize turns width and
     * height, with an empty rect, into the size given to the image view.
     */
    public static void bindCtaImage(IAStonehengeCTAFragment fragment, Object publisherInfo) {
        if (publisherInfo != null) {
            fragment.articleImage.setVisibility(View.VISIBLE);

            String url = GSTModelShape1S0000000.getStringValue((TreeModel) publisherInfo, 115);

            Uri uri = Uri.parse(url);

            Rect rect = new Rect(0, 0, 0, 0);
            int width = GSTModelShape1S0000000.getIntValue((TreeModel) publisherInfo, 27);
            int height = GSTModelShape1S0000000.getIntValue((TreeModel) publisherInfo, 15);

            Point size = VideoSizeCalculator.computeVideoSize(width, height, rect);

            // Changing the layout params' fields in place does not start a new layout pass, so
            // requestLayout is called after the image is set.
            fragment.articleImage.getLayoutParams().width = size.x;
            fragment.articleImage.getLayoutParams().height = size.y;

            fragment.articleImage.setImageURI(uri, CallerContext.A05(CarouselInstantArticleFragment.class));
            fragment.articleImage.requestLayout();
        } else {
            fragment.articleImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final void bindPage(PageBinding pageBinding) {
        super.bindPage(pageBinding);
        if (pageBinding instanceof PageBinding) {
            this.helpTipHolder = pageBinding.page.pageView;
            this.helpTipView = (CarouselFooterView) helpTipHolder.findViewById(R.id.carousel_cta_helptip);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Switches the cell to its final state: the container is shown, the loading view and both
     * buttons are hidden, and the text shows postSubscriptionMessage in ctaTextColor. A null
     * message leaves the text empty.
     */
    public static void showPostSubscription(IAStonehengeCTAFragment fragment) {
        fragment.ctaText.setTextColor(fragment.ctaTextColor);
        fragment.ctaContainer.setVisibility(View.VISIBLE);
        fragment.loadingView.setVisibility(View.GONE);
        fragment.ctaText.setText(fragment.postSubscriptionMessage);
        fragment.secondaryButton.setVisibility(View.GONE);
        fragment.primaryButton.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        PaywallSubscriptionState subscriptionState = (PaywallSubscriptionState) ServiceLocator.lookup(13, 33557, serviceHolder);
        // When the status reads 2, posts a PaywallStateEvent carrying this context each time the
        // fragment resumes, so registered listeners, paywallStateListener included, receive it.
        if (subscriptionState.status == 2) {
            PaywallEventBus eventBus = (PaywallEventBus) ServiceLocator.lookup(6, 33538, serviceHolder);
            eventBus.post(new PaywallStateEvent(getContext()));
        }
    }
}
