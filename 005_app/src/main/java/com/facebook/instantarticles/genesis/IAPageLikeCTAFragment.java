/*
 * Shows one carousel page that asks the reader to like a page, and logs that the page was seen.
 * onFragmentCreate must run first, because it builds the service scope and reads ctaId, and both
 * onCreateFragmentView and onPageShown use them. onCreateFragmentView inflates the cell and tints
 * the CTA icon. When a CTA id exists, it also starts an async fetch whose PageLikeCtaBlock fills
 * the views later. bindPage caches the carousel footer, so onPageShown can show carouselCtaModel
 * in it, refresh its header and, when allowed, log an impression; toggleLiked flips liked and
 * keeps the CTA label in step with it.
 */
package com.facebook.instantarticles.genesis;

import app.livingroom.DocumentPageView;
import app.livingroom.CarouselFooterView;
import app.livingroom.PageContextHolder;
import app.livingroom.CarouselFetcher;
import app.livingroom.SubscriptionClient;
import app.livingroom.DrawableResolver;
import app.livingroom.DraweeImageView;
import app.livingroom.ExecutorFactory2;
import app.livingroom.FaceStripView;
import app.livingroom.RichDocumentFlags;
import app.livingroom.FutureCallbacks;
import app.livingroom.PageHeader;
import app.livingroom.PageBinding;
import app.livingroom.PageBindable;
import app.livingroom.PageLikeCtaBlock;
import app.livingroom.PageLikeViewedCallback;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.CurrentPageProvider;
import app.livingroom.StringUtil;
import app.livingroom.OnInterceptTouchListener;
import app.livingroom.R;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.facebook.richdocument.view.carousel.PageableFragment;

public class IAPageLikeCTAFragment extends PageableFragment implements PageBindable, OnInterceptTouchListener, CallerContextable {
    /**
     * Null when the A0H bundle lacks the id; then onCreateFragmentView starts no fetch and sets no
     * label.
     */
    public String ctaId;
    public String ctaSubtitle;
    /**
     * Chooses between the followed label and the plain like label; starts false and is flipped
     * only by toggleLiked in this class.
     */
    public boolean liked;
    /**
     * Built in onFragmentCreate; every ServiceLocator.lookup in this class reads from it, so it
     * must exist before the view is created or the page is shown.
     */
    public ScopeSnapshot serviceHolder;
    public FaceStripView pageLikeView;
    public GSTModelShape1S0000000 carouselCtaModel;
    /**
     * helpTipHolder and helpTipView are set together in bindPage and stay null until then, which
     * is why onPageShown checks the holder before touching the footer.
     */
    public DocumentPageView helpTipHolder;
    public TextView ctaTextView;
    public CarouselFooterView helpTipView;
    public TextView secondaryTextView;

    public final View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ia_genesis_page_like_cta, container, false);
        DraweeImageView imageView = (DraweeImageView) view.findViewById(R.id.genesis_like_cta_image);
        TextView addressText = (TextView) view.findViewById(R.id.genesis_like_cta_url);
        View element = view.findViewById(R.id.genesis_element);
        View likeCta = view.findViewById(R.id.cta_caption);
        this.secondaryTextView = (TextView) view.findViewById(R.id.genesis_like_cta_text_secondary);
        this.pageLikeView = (FaceStripView) (Object) view.findViewById(R.id.genesis_like_cta_page_like_view);
        this.ctaTextView = (TextView) view.findViewById(R.id.genesis_like_cta_text);
        // Index 0 of getCompoundDrawables is the left drawable, so the layout must give the CTA
        // text a left icon for the tint to apply to.
        Drawable drawable = ctaTextView.getCompoundDrawables()[0];
        Drawable coloredDrawable = DrawableResolver.tint(getContext().getResources(), drawable, -1);
        // The relative setter puts the icon at the start edge, so it moves to the right in
        // right-to-left layouts; the other branch always pins it to the left.
        if (RichDocumentFlags.isRtlLayoutEnabled()) {
            ctaTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(coloredDrawable, null, null, null);
        } else {
            ctaTextView.setCompoundDrawablesWithIntrinsicBounds(coloredDrawable, null, null, null);
        }
        if (!StringUtil.isNullOrEmpty(ctaId)) {
            CarouselFetcher fetcher = (CarouselFetcher) ServiceLocator.lookup(5, 25421, serviceHolder);
            // The callback gets this fragment plus the four views it must fill, so data that
            // arrives after this method returns still lands in this cell.
            fetcher.fetchCarouselAsync(ctaId, new PageLikeCtaBlock(this, element, addressText, imageView, likeCta));
            // Sets the label once at creation from liked; later changes go through toggleLiked.
            ctaTextView.setText(liked ? R.string.ia_carousel_generic_cta_like_followed_text : R.string.ia_carousel_generic_cta_like_text);
        }
        return view;
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        
        ServiceLocator serviceLocatorSnapshot = ServiceLocator.get(getContext());
        this.serviceHolder = new ScopeSnapshot(8, serviceLocatorSnapshot);
        
        this.ctaId = this.A0H.getString("extra_instant_article_carousel_cta_id", null);
    }

    @Override
    public final void onPageShown() {
        super.onPageShown();
        // Skipped when bindPage has not run yet; the impression check below still happens.
        DocumentPageView helpTipHolder = this.helpTipHolder;
        if (helpTipHolder != null) {
            CarouselFooterView view = this.helpTipView;
            // Clears any rich-document info before installing the CTA help tip, so the footer
            // shows only this page's tip.
            view.setRichDocumentInfo(null);
            view.setCarouselCtaHelpTip(this.carouselCtaModel);
            PageHeader controller = helpTipHolder.header;
            if (controller != null) {
                controller.refresh();
            }
        }

        PageContextHolder eligibility = (PageContextHolder) ServiceLocator.lookup(2, 33479, serviceHolder);
        // Logging depends on the eligibility check for this ctaId; documentId stays the empty
        // string when there is no current page, and the impression is still sent.
        if (eligibility.shouldLog(ctaId)) {
            String documentId = "";
            CurrentPageProvider sessionProvider = (CurrentPageProvider) ServiceLocator.lookup(1, 26063, serviceHolder);
            if (sessionProvider.getCurrentPage() != null) {
                sessionProvider = (CurrentPageProvider) ServiceLocator.lookup(1, 26063, serviceHolder);
                documentId = sessionProvider.getCurrentPage().documentId;
            }
            SubscriptionClient builder = (SubscriptionClient) ServiceLocator.lookup(3, 24725, serviceHolder);
            // logImpression returns a future; PageLikeViewedCallback handles its outcome on an
            // executor from ExecutorFactory2.
            FutureCallbacks.addCallback(
                    builder.logImpression(documentId, null, ctaId, ((RichDocumentSessionTracker) ServiceLocator.lookup(0, 33486, serviceHolder)).sessionId, "IA_CAROUSEL"),
                    new PageLikeViewedCallback(this), ExecutorFactory2.create());
        }
    }

    @Override
    public final void bindPage(PageBinding pageBinding) {
        super.bindPage(pageBinding);
        if (pageBinding instanceof PageBinding) {
            // Keeps the page view and its help-tip child so onPageShown can update them without
            // looking them up again.
            this.helpTipHolder = pageBinding.page.pageView;
            this.helpTipView = (CarouselFooterView) helpTipHolder.findViewById(R.id.carousel_cta_helptip);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Always false, so this page never takes touch events away from its child views.
        return false;
    }

    /**
     * Needs onCreateFragmentView to have run, since it writes to ctaTextView. Example: liked false
     * becomes true and the label switches to the followed text; a second call switches it back.
     */
    public static void toggleLiked(IAPageLikeCTAFragment fragment) {
        fragment.liked = !fragment.liked;
        fragment.ctaTextView.setText(fragment.liked ? R.string.ia_carousel_generic_cta_like_followed_text : R.string.ia_carousel_generic_cta_like_text);
    }
}
