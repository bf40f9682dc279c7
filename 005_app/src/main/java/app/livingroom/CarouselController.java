package app.livingroom;

import android.os.Bundle;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.instantarticles.CarouselInstantArticleFragment;
import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/**
 * Runs a carousel session for its dialog: opens the starting article from the dialog's
 * arguments, follows the pages and events of the session in its trackers, and logs how the
 * articles were opened when the carousel finishes.
 */
public final class CarouselController {
    public final InstantArticlesCarouselDialogFragment fragment;
    public final Bundle arguments;
    public final ScopeSnapshot injectorScope;
    public final AnalyticsLogger analyticsLogger;
    public final CarouselSessionState session;
    public final RichDocumentEventBus eventBus;
    public final PageViewTracker pageTracker = new PageViewTracker();
    public final PageViewTracker scrollTracker = new PageViewTracker();
    /** Checks for the swipe hint once the pages added have been laid out; A16 takes it off the main thread's queue. */
    public final Runnable registryListener = this::maybeShowSwipeNudge;
    public CarouselPageListener pageListener;
    public boolean finished;
    public String startingArticleId;
    public String referrer;
    public final ArticleEventSubscriber eventSubscriber = new ArticleEventSubscriber() {
        @Override
        public void onEvent(Event event) {
            pageTracker.track(String.valueOf(((RichDocumentEvent) event).type));
        }
    };
    public final PageEventSubscriber pageSubscriber = new PageEventSubscriber() {
        @Override
        public void onEvent(Event event) {
            pageTracker.track(String.valueOf(((RichDocumentEvent) event).type));
        }
    };
    public final ViewEventSubscriber viewSubscriber = new ViewEventSubscriber() {
        @Override
        public void onEvent(Event event) {
            scrollTracker.track(String.valueOf(((RichDocumentEvent) event).type));
        }
    };

    public CarouselController(APAProviderShape0S0000000 provider, InstantArticlesCarouselDialogFragment fragment, Bundle arguments) {
        this.fragment = fragment;
        this.arguments = arguments;
        this.injectorScope = new ScopeSnapshot(4, provider.injector);
        this.analyticsLogger = AnalyticsLogger.getInstance(provider.injector);
        this.session = fragment.carouselState;
        this.eventBus = RichDocumentEventBus.getInstance(provider.injector);
    }

    /** Adds an article page made with articleArgs at the end of the carousel. */
    public void addArticle(Bundle articleArgs) {
        CarouselInstantArticleFragment page = new CarouselInstantArticleFragment();
        page.setArguments(articleArgs);
        pageTracker.track(articleArgs.getString("extra_instant_articles_id"));
        fragment.addPage(page, -1, false);
        ((MainThreadExecutor) ServiceLocator.getScopedInstance(3, 17994, injectorScope)).post(registryListener);
    }

    private void maybeShowSwipeNudge() {
        if (fragment.BTK()) {
            fragment.maybeShowSwipeNudge();
        }
    }
}
