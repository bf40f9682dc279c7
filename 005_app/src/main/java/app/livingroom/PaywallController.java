package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.facebook.graphql.enums.GraphQLStonehengePaywallStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape;
import com.facebook.inject.ContextScoped;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.facebook.stonehenge.StonehengeOfferSheetFragmentPopoverHost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The paywall of an instant article: it keeps the article's Stonehenge paywall model, shows the
 * offer sheet or an offer's template component when the paywall should show, tells the loggers
 * which paywall style and state the article is in, and tracks the paywall's impressions.
 */
@ContextScoped
public final class PaywallController {
    private static final String POPOVER_TAG = "popover_interstitial_paywall_fragment";
    private static final int OFFER_MODEL = 1744;
    private static final int SUBSCRIPTION_PACKAGE = 1497;
    private static final int SOCIAL_CONTEXT = 1448;
    private static final int OFFER_TEMPLATE_MODEL = 1182120692;
    private static final int PAYWALL_STYLE = 747901348;

    public PaywallDependencies renderer;
    public GSTModelShape1S0000000 paywallModel;
    public RichDocumentHost paywallHost;
    public Context context;
    public String sessionKey;
    public String publisherId;
    public boolean isLoading;
    public final AbstractStubBinder impressionListener;
    public final NotificationBannerBinder subscriptionListener;
    public Integer lastState;
    public static ContextScopedInjection sInstance;
    public ScopeSnapshot injector;
    public final RichDocumentSessionTracker sessionTracker;
    public CtaState ctaState = new CtaState();
    public final StyleDataSource logContext;
    /** The offer sheet's popover while one is added; found again by its tag after a restore. */
    public StonehengeOfferSheetFragmentPopoverHost popoverHost;
    public boolean isActionSent;
    public boolean hasPendingDismiss;
    public boolean isFinished = false;
    public final APAProviderShape offerProvider;
    public final APAProviderShape paywallProvider;
    public final SessionDataHolder sessionDataHolder;
    /** The paywall impression is logged once per paywall shown; showing the sheet clears it. */
    public boolean impressionPending = true;
    /** Where the reader came from, as the last CTA tap gave it. */
    public String clickSource;

    /** The listeners are built before any is subscribed, since each needs this controller. */
    public PaywallController(InjectorContext injectorContext) {
        this.impressionListener = new PaywallImpressionBinder(this);
        this.subscriptionListener = new NotificationBannerBinder(this);
        this.lastState = null;
        this.injector = new ScopeSnapshot(18, injectorContext);
        this.paywallProvider = new APAProviderShape(injectorContext, 1306);
        this.sessionDataHolder = SessionDataHolder.getInstance(injectorContext);
        this.offerProvider = new APAProviderShape(injectorContext, 1307);
        this.logContext = StyleDataSource.getInstance(injectorContext);
        this.sessionTracker = RichDocumentSessionTracker.getInstance(injectorContext);
        ((EventBus9) ServiceLocator.get(6, 25473, this.injector)).subscribe(this.impressionListener);
        PaywallEventBus.from(injectorContext).subscribe(this.subscriptionListener);
    }

    private static AnalyticsLogger3 analyticsLogger() {
        return AnalyticsLogger3.getInstance();
    }

    private String articleId() {
        return logContext.articleId;
    }

    private String iaSessionId() {
        return ((RichDocumentSessionTracker) ServiceLocator.get(7, 33486, this.injector)).sessionId;
    }

    /**
     * A tap on the paywall's CTA. A model with an offer claims the offer, and nothing else runs.
     * Otherwise the offer's template component is tried, and the offer sheet shows only if that
     * fails.
     */
    public static void handleStonehengeCta(PaywallController paywallController, GSTModelShape1S0000000 stonehenge, String offer) {
        paywallController.clickSource = offer;
        paywallController.impressionPending = true;
        GSTModelShape1S0000000 offerModel = stonehenge.getModel(OFFER_MODEL);
        if (offerModel != null) {
            Map<String, String> offerArgs = PaywallUtils.getOfferArgs(offerModel, offer);
            OfferFetcher fetcher = (OfferFetcher) ServiceLocator.get(10, 24729, paywallController.injector);
            fetcher.fetch(offerArgs.get("offer_id"), offerArgs.get("entry_point"));
            Map<String, Object> params = new HashMap<>(offerArgs);
            params.put("publisher_id", paywallController.publisherId);
            analyticsLogger().logEvent("stonehenge_offer_cta_click", params);
            return;
        }
        // The launch uses the stored paywallModel, while the sheet below gets the passed model.
        if (!paywallController.tryLaunchOffer(paywallController.paywallModel, paywallController.paywallHost)) {
            showSubscriptionPaywall(paywallController, stonehenge, paywallController.publisherId, offer);
        }
    }

    /**
     * Shows the offer sheet for the model's subscription package. With no package, an error is
     * reported and nothing is shown.
     */
    public static void showSubscriptionPaywall(PaywallController paywallController, GSTModelShape1S0000000 model, String publisherId, String entrypoint) {
        GSTModelShape1S0000000 subscriptionPackage = model.getModel(SUBSCRIPTION_PACKAGE);
        if (subscriptionPackage == null) {
            ((ErrorReporter7) ServiceLocator.get(17, 16967, paywallController.injector)).report("InstantArticleSubscriptionsHandler", "stonehenge paywall cta has null subscription package");
            return;
        }
        // The impression is logged at most once per pending flag.
        if (paywallController.impressionPending) {
            Map<String, Object> params = new HashMap<>();
            params.put("has_social_context", subscriptionPackage.getModel(SOCIAL_CONTEXT) != null);
            params.put("article_id", paywallController.articleId());
            params.put("click_source", paywallController.clickSource);
            params.put("instant_articles_session_id", paywallController.iaSessionId());
            analyticsLogger().logEvent("stonehenge_paywall_impression", params);
            paywallController.impressionPending = false;
        }
        // A component launch takes priority; the sheet, dismiss event and state change run only if
        // it fails.
        if (paywallController.tryLaunchOffer(model, paywallController.paywallHost)) {
            return;
        }
        RichDocumentHost host = paywallController.paywallHost;
        FragmentManager fragmentManager = host == null ? null : host.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        // Reuses a host already added under the tag, so repeated calls find it instead of making
        // a new one.
        StonehengeOfferSheetFragmentPopoverHost popover = (StonehengeOfferSheetFragmentPopoverHost) fragmentManager.findFragmentByTag(POPOVER_TAG);
        if (popover == null) {
            popover = new StonehengeOfferSheetFragmentPopoverHost();
        }
        paywallController.popoverHost = popover;
        if (!popover.isAdded()) {
            Bundle args = new Bundle();
            args.putString(OfferSheetFragment.ARG_TITLE, subscriptionPackage.getStringValue("title".hashCode()));
            args.putString(OfferSheetFragment.ARG_URL, subscriptionPackage.getStringValue("url".hashCode()));
            args.putString("cta_type", model.getStringValue(-379178751));
            args.putString("publisher_id", publisherId);
            args.putString("entrypoint", entrypoint);
            args.putString("ia_session_id", paywallController.iaSessionId());
            OfferSheetFragment sheet = new OfferSheetFragment();
            sheet.setArguments(args);
            sheet.context = paywallController.context;
            popover.offerSheetFragment = sheet;
            popover.setCancelable(false);
            popover.show(fragmentManager, POPOVER_TAG);
        }
        ((EventBus9) ServiceLocator.get(6, 25473, paywallController.injector)).post(new PaywallEmptyEvent());
        setPaywallState(paywallController, VisibilityState2.VISIBLE);
    }

    /**
     * HIDDEN logs NONE and VISIBLE logs FULL; any other state logs null. The style name is
     * written only when a paywall model is set.
     */
    public static void setPaywallState(PaywallController paywallController, Integer state) {
        Integer publishingState = null;
        if (state == VisibilityState2.HIDDEN) {
            publishingState = VisibilityState2.NONE;
        } else if (state == VisibilityState2.VISIBLE) {
            publishingState = VisibilityState2.FULL;
        }
        paywallController.lastState = publishingState;
        Map<String, Object> params = new HashMap<>();
        params.put("paywall_state", publishingState);
        if (paywallController.paywallModel != null) {
            GraphQLStonehengePaywallStyle paywallStyle = (GraphQLStonehengePaywallStyle) paywallController.paywallModel.getEnumValue(PAYWALL_STYLE, GraphQLStonehengePaywallStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            // Styles other than inline and interstitial are logged as the string "null".
            String styleString = "null";
            if (paywallStyle == GraphQLStonehengePaywallStyle.INLINE) {
                styleString = "inline_paywall";
            } else if (paywallStyle == GraphQLStonehengePaywallStyle.INTERSTITIAL) {
                styleString = "interstitial_paywall";
            }
            params.put("paywall_style", styleString);
        }
        ((ArticleAnalyticsLogger) ServiceLocator.get(15, 33472, paywallController.injector)).logEvent("stonehenge_paywall_state", params);
        // True only for VISIBLE.
        paywallController.logContext.visible = state == VisibilityState2.VISIBLE;
    }

    /** Logs the named paywall action while the paywall's host is attached. */
    public static void logEvent(PaywallController paywallController, String eventName) {
        RichDocumentHost paywallHost = paywallController.paywallHost;
        if (paywallHost == null || !paywallHost.isAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("action", eventName);
        params.put("article_id", paywallController.articleId());
        params.put("publisher_id", paywallController.publisherId);
        analyticsLogger().logEvent("stonehenge_paywall_action", params);
    }

    /**
     * Shows the offer through the first template component cached for the model's offer. False
     * for a null model or host, a missing or finishing activity, a missing offer or id, or no
     * cached component.
     */
    private boolean tryLaunchOffer(GSTModelShape1S0000000 model, RichDocumentHost paywall) {
        if (model == null || paywall == null || paywall.getContext() == null) {
            return false;
        }
        GSTModelShape1S0000000 offerModel = model.getModel(OFFER_TEMPLATE_MODEL);
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(paywall.getContext(), Activity.class);
        if (activity == null || activity.isFinishing() || offerModel == null) {
            return false;
        }
        String offerId = offerModel.getId();
        if (offerId == null) {
            return false;
        }
        TemplateContext templateContext = ((TemplateComponentFactory) ServiceLocator.get(16, 16968, this.injector)).templateContextFor(offerId);
        List components = FetchedSuggestionCache.getTemplates(offerModel, templateContext);
        if (components == null || components.isEmpty() || !(components.get(0) instanceof ComponentProps2)) {
            return false;
        }
        ScopedComponent component = ComponentFactoryWithData.create((ComponentProps2) components.get(0), templateContext);
        if (component == null) {
            return false;
        }
        component.start();
        return true;
    }

    /**
     * Stores the article's paywall model, then, once a host is set, shows or hides the paywall for
     * the model's state. On wake-up the presenters go back to loading and any sheet is dismissed
     * instead.
     */
    public final void setArticleModel(GSTModelShape1S0000000 stonehenge, boolean wokenUp) {
        GSTModelShape1S0000000 lastStonehenge = paywallModel;
        paywallModel = stonehenge;
        if (paywallHost == null) {
            return;
        }
        Integer newState = PaywallUtils.getPaywallState(stonehenge);
        if (wokenUp) {
            if (ctaState.presenter instanceof PaywallBottomSheetPresenter) {
                ctaState.presenter.onIndexChanged(VisibilityState2.LOADING);
            }
            dismissOfferSheet();
            ((EventBus9) ServiceLocator.get(5, 17204, this.injector)).post(new EmptyStateMarker());
            if (paywallHost.isAttached()) {
                this.isFinished = true;
            }
            return;
        }
        if (newState == VisibilityState2.HIDDEN) {
            // A paywall that went away takes its sheet with it.
            if (hasActiveOfferSheet()) {
                dismissOfferSheet();
                setPaywallState(this, VisibilityState2.HIDDEN);
            }
        } else if (newState == VisibilityState2.VISIBLE) {
            // A pending dismiss takes precedence over showing the interstitial paywall.
            if (this.hasPendingDismiss) {
                dismissOfferSheet();
            } else {
                showSubscriptionPaywall(this, stonehenge, this.publisherId, "interstitial_paywall");
            }
            // A paywall newly shown over an article read so far is logged as a leak of the article.
            if (lastStonehenge == null || PaywallUtils.getPaywallState(lastStonehenge) != VisibilityState2.VISIBLE) {
                Map<String, Object> params = new HashMap<>();
                params.put("article_id", articleId());
                params.put("click_source", clickSource);
                params.put("instant_articles_session_id", iaSessionId());
                analyticsLogger().logEvent("stonehenge_article_leak", params);
            }
        } else if (newState == VisibilityState2.PARTIAL) {
            setPaywallState(this, VisibilityState2.PARTIAL);
        }
    }

    private void dismissOfferSheet() {
        StonehengeOfferSheetFragmentPopoverHost popover = this.popoverHost;
        if (popover != null && popover.isAdded()) {
            popover.dismiss();
        }
        // Cleared so the next lookup goes through the fragment tag again.
        this.popoverHost = null;
    }

    /**
     * Sends what the reader did with the paywall as the offer-claim mutation's entry point:
     * "clicked" actions become the first-party click, others the browser's.
     */
    public final void sendPaywallAction(String articleId, String publisherId, String clickSource, String ctaType, String actionStatus, boolean firstParty) {
        String entryPoint = "clicked".equals(actionStatus) ? (firstParty ? "IA_FIRST_CLICK" : "IA_RECIRC_CLICK") : "BROWSER_FIRST_CLICK";
        Map<String, Object> params = new HashMap<>();
        params.put("article_id", articleId);
        params.put("publisher_id", publisherId);
        params.put("click_source", clickSource);
        params.put("stonehenge_open_action", entryPoint);
        params.put("stonehenge_cta_type", ctaType);
        analyticsLogger().logEvent("stonehenge_paywall_action_sent", params);
        isActionSent = true;
    }

    /** Whether the host's context leads to an activity and the offer sheet is showing. */
    public final boolean hasActiveOfferSheet() {
        if (paywallHost == null || paywallHost.getContext() == null) {
            return false;
        }
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(paywallHost.getContext(), Activity.class);
        return activity != null && popoverHost != null && popoverHost.isAdded();
    }
}
