package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLStonehengePaywallStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape;
import com.facebook.inject.ContextScoped;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.facebook.stonehenge.StonehengeOfferSheetFragmentPopoverHost;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Controller for the paywall, which listens for display events and updates the paywall accordingly.
 */
@ContextScoped
public final class PaywallController{
	
	public PaywallDependencies renderer;
	public GSTModelShape1S0000000 paywallModel;
	
	public RichDocumentHost paywallHost;
	public Context context;
	
	public String sessionKey;
	public String publisherId;
	public boolean isLoading;
	
	public final AbstractStubBinder impressionListener;
	public final NotificationBannerBinder subscriptionListener;
	public final SessionEndListener sessionEndListener;
	public final NetworkStateListener networkListener;
	
	public Integer lastState;
	public static ContextScopedInjection sInstance;
	
	public final PaywallMetadataStore metadataStore;
	public ScopeSnapshot injector;
	public final RichDocumentSessionTracker sessionTracker;
	public CtaState ctaState;
	public final StyleDataSource logContext;
	public PopoverFragmentHolder popoverFragmentHolder;
	public boolean isActionSent;
	public boolean hasPendingDismiss;
	public boolean isFinished = false;
	public final APAProviderShape offerProvider;
	  public final APAProviderShape paywallProvider;
  public final SessionDataHolder sessionDataHolder;

	private final PaywallEventListener eventListener;
	
	/**
	 * Each listener needs this controller, so all are built before any is subscribed.
	 */
	public PaywallController(InjectorContext injectorContext){
		impressionListener = new ImpressionBinder(this);
		subscriptionListener = new NotificationBannerBinder(this);
		this.sessionEndListener = new SessionEndListener(this);
		this.networkListener = new NetworkStateListener(this);
		this.lastState = null;
		this.eventListener = new PaywallEventListener(this);
		// Must be set before the ServiceLocator lookups below, which resolve through it.
		this.injector = new ScopeSnapshot(18, injectorContext);
	    this.paywallProvider = new APAProviderShape(injectorContext, 1306);
	    this.sessionDataHolder = SessionDataHolder.getInstance(injectorContext);
	    this.metadataStore = PaywallMetadataStore.getInstance(injectorContext);
	    this.popoverFragmentHolder = PopoverFragmentHolder.getInstance(injectorContext);
	    this.offerProvider = new APAProviderShape(injectorContext, 1307);
	    this.logContext = StyleDataSource.getInstance(injectorContext);
	    this.sessionTracker  = RichDocumentSessionTracker.getInstance(injectorContext);

	    ((EventBus9) ServiceLocator.get(6, 25473, this.injector)).subscribe(this.impressionListener);
	    ((SubscriptionEventBus) ServiceLocator.get(9, 33538, this.injector)).subscribe(this.subscriptionListener);
	    ((EventBus9) ServiceLocator.get(6, 25473, this.injector)).subscribe(this.sessionEndListener);
	    ((EventBus9) ServiceLocator.get(6, 25473, this.injector)).subscribe(this.networkListener);
	    ((EventBus9) ServiceLocator.get(5, 17204, this.injector)).subscribe(this.eventListener);
	}
	
	  /**
	   * If the model holds an offer model, the dispatcher handles the tap and nothing else runs.
	   * Otherwise a component launch is tried, and the popover is shown only if that fails.
	   */
	  public static void handleStonehengeCta(PaywallController paywallController, GSTModelShape1S0000000 stonehenge,
			String offer) {
		  ((AnalyticsLogger3) ServiceLocator.get(8, 33491, paywallController.injector))
          .setArticleContext(offer, stonehenge.getModel(1448) != null);

	    GSTModelShape1S0000000 offerModel = stonehenge.getModel(1744);
	    if (offerModel != null) {
	      StonehengeCtaDispatcher dispatcher = ((StonehengeCtaDispatcher) ServiceLocator.get(4, 33552, paywallController.injector));
	      Map<String, String> offerCallArgs = PaywallUtils.getOfferArgs(offerModel, offer);
	      String userId = offerModel.getStringField(522);
	      AnalyticsLogger3 analyticsLogger = (AnalyticsLogger3) ServiceLocator.get(8, 33491, paywallController.injector);
	      dispatcher.handleCta(paywallController.context,
	    		  offerCallArgs,
	          userId,
	          paywallController.publisherId,
	          offer,
	          analyticsLogger);
	      return;
	    }

	    // The launch uses the stored paywallModel, while the popover below gets the passed model.
	    if (!paywallController.tryLaunchOffer(paywallController.paywallModel, paywallController.paywallHost)) {
	      FragmentManager fmb = ((RichDocumentView) paywallController.paywallHost).fragmentHost.getFragmentManager();
	      paywallController.popoverFragmentHolder.showPaywall(stonehenge, paywallController.publisherId, offer, ((RichDocumentSessionTracker) ServiceLocator.get(7, 33486, paywallController.injector)).sessionId,
	          fmb, null);
	    }
	  }
	/**
	 * Shows the offer sheet for the model's subscription package. With no package, an error is
	 * reported and nothing is shown.
	 */
	public static void showSubscriptionPaywall(PaywallController paywallController, GSTModelShape1S0000000 model, String publisherId, String entrypoint) {
		GSTModelShape1S0000000 subscriptionPackage = model.getModel(1497);
		if(subscriptionPackage == null){
			((ErrorReporter7) ServiceLocator.get(17, 16967, paywallController.injector)).report(
					"InstantArticleSubscriptionsHandler",
				        "stonehenge paywall cta has null subscription package");
		}
		else{
			AnalyticsLogger3 analyticsLogger = (AnalyticsLogger3) ServiceLocator.get(8, 33491, paywallController.injector);
	        Boolean hasSocialContext = subscriptionPackage.getModel(1448) != null;
		      // The impression is logged at most once per pending flag. The flag is cleared even
		      // when the event is not sampled.
		      if (analyticsLogger.impressionPending) {
		          AnalyticsEvent3 ev = analyticsLogger.eventFactory.newEvent("stonehenge_paywall_impression");
		          USLEBaseShape builder = new USLEBaseShape(ev, 760);
		          if (builder.isSampled()) {
		            String articleId = null;
		            String clickSource = null;
		            String sessionId = null;
		            // Without impression context, the three fields are sent as nulls.
		            if (analyticsLogger.impressionContext != null) {
		              articleId = analyticsLogger.impressionContext.articleId;
		              clickSource = analyticsLogger.impressionContext.clickSource;
		              sessionId = analyticsLogger.impressionContext.sessionId;
		            }
		            USLEBaseShape impressionEvent = builder.withBoolean(hasSocialContext, 14);
		            impressionEvent.withString(articleId, 22);
		            impressionEvent.withString(clickSource, 61);
		            impressionEvent.withString(sessionId, 193);
		            impressionEvent.withString("stonehenge", 276);
		            impressionEvent.log();

		            Map<String, Object> params = new HashMap<String, Object>();
		            params.put("has_social_context", hasSocialContext);
		            params.put("article_id", articleId);
		            params.put("click_source", clickSource);
		            params.put("instant_articles_session_id", sessionId);
		            analyticsLogger.logEvent("stonehenge_paywall_impression", params);
		          }
		          analyticsLogger.impressionPending = false;
		        }

		        // A component launch takes priority; the sheet, dismiss event and state change run
		        // only if it fails.
		        if (!paywallController.tryLaunchOffer(model, paywallController.paywallHost)) {
		          PopoverFragmentHolder popoverFragmentHolder = paywallController.popoverFragmentHolder;
		          String instantArticlesSessionId = ((RichDocumentSessionTracker) ServiceLocator.get(7, 33486, paywallController.injector)).sessionId;
		          String ctaType = model.getStringValue(-379178751);
		          FragmentManager fmb2 = ((RichDocumentView) paywallController.paywallHost).fragmentHost.getFragmentManager();
		          int fragmentContainerId = ((RichDocumentView) paywallController.paywallHost).fragmentHost.getContainerId();
		          // Reuses a host already added under this tag, so repeated calls find it instead
		          // of making a new one.
		          popoverFragmentHolder.host = (StonehengeOfferSheetFragmentPopoverHost) fmb2.findFragmentByTag("popover_interstitial_paywall_fragment");
		          if (popoverFragmentHolder.host == null) {
		            popoverFragmentHolder.host = new StonehengeOfferSheetFragmentPopoverHost();
		          }

		          // The sheet is built and committed only when A1c() is false. The dismiss event
		          // and VISIBLE state below run either way.
		          if (!((Fragment) popoverFragmentHolder.host).A1c()) {
		            Bundle args = new Bundle();
		            OfferSheetFragment fragment = new OfferSheetFragment();

		            BundleUtil.putModel(args, StringConstants2.$const$string(921), subscriptionPackage);
		            args.putString(StringConstants2.$const$string(624), ctaType);
		            args.putString("publisher_id", publisherId);
		            args.putString("entrypoint", entrypoint);
		            args.putString("ia_session_id", instantArticlesSessionId);
		            ((Fragment) fragment).A1M(args);
		            // The holder's context is shared by the content fragment and the host.
		            Context context = fragment.context = popoverFragmentHolder.context;

		            StonehengeOfferSheetFragmentPopoverHost host = popoverFragmentHolder.host;
		            host.hostContext = context;
		            ((BaseDialogFragment) host).setCancelable(false);
		            host = popoverFragmentHolder.host;
		            host.isFullScreen = false;
		            host.dismissListener = new PopoverDismissListener(popoverFragmentHolder);
		            host.setContentFragment(fragment);
		            FragmentTransaction transaction = fmb2.beginTransaction();
		            // The tag must match the lookup above so later calls find this host.
		            transaction.add(fragmentContainerId, host, "popover_interstitial_paywall_fragment");
		            transaction.commit();
		          }

		          ((EventBus9) ServiceLocator.get(6, 25473, paywallController.injector)).post(new PaywallDismissEvent());
		          setPaywallState(paywallController, VisibilityState2.VISIBLE);
		        }
		}
		
	}



	/**
	 * HIDDEN publishes NONE and VISIBLE publishes FULL to both loggers; any other state publishes
	 * null. Style names are written only when a paywall model is set, so otherwise the previous
	 * names stay.
	 */
	public static void setPaywallState(PaywallController paywallController, Integer state) {
	    Integer publishingState = null;
	    if (state == VisibilityState2.HIDDEN) {
	    	publishingState = VisibilityState2.NONE;
	    } else if (state == VisibilityState2.VISIBLE) {
	    	publishingState = VisibilityState2.FULL;
	    }

	    // Log the style and state directly in the tracker.
	    ((PaywallLogState) ServiceLocator.get(14, 33473, paywallController.injector)).state = publishingState;
	    ((ArticleAnalyticsLogger) ServiceLocator.get(15, 33472, paywallController.injector)).state = publishingState;
	    if (paywallController.paywallModel != null) {
	      GraphQLStonehengePaywallStyle paywallStyle = (GraphQLStonehengePaywallStyle) paywallController.paywallModel.getEnumValue(747901348,
	          GraphQLStonehengePaywallStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	      // Styles other than inline and interstitial are logged as the string "null".
	      String styleString = "null";
	      if (paywallStyle == GraphQLStonehengePaywallStyle.INLINE) {
	        styleString = "inline_paywall";
	      } else if (paywallStyle == GraphQLStonehengePaywallStyle.INTERSTITIAL) {
	        styleString = "interstitial_paywall";
	      }
	      ((PaywallLogState) ServiceLocator.get(14, 33473, paywallController.injector)).styleName = styleString;
	      ((ArticleAnalyticsLogger) ServiceLocator.get(15, 33472, paywallController.injector)).styleName = styleString;
	    }
	    // True only for VISIBLE.
	    paywallController.logContext.visible = state == VisibilityState2.VISIBLE;
	  }

	// Tracks the given action if the paywall host is attached.
	  public static void logEvent(PaywallController paywallController, String eventName) {
	    RichDocumentHost paywallHost = paywallController.paywallHost;
	    if (paywallHost == null || !paywallHost.isAttached()) {
	      return;
	    }

	    ((PaywallTracker) ServiceLocator.get(2, 33397, paywallController.injector)).trackAction(
	        eventName,
	        ((RichDocumentView) paywallHost).recyclerView);
	  }
	// Shows the offer through a component built from the model, if possible.
	  private boolean tryLaunchOffer(GSTModelShape1S0000000 model, RichDocumentHost paywall) {
	    // Returns true only when a component was built and shown. It returns false for a null
	    // model or host, a missing or finishing activity, a missing offer model or id, or no
	    // cached components.
	    if (model != null && paywall != null) {
	      GSTModelShape1S0000000 offerModel = (GSTModelShape1S0000000) ((GraphQLModel) model).getTreeModel(1182120692, GSTModelShape1S0000000.class, 369377121);
	      Activity activity = (Activity) ContextInstanceFinder.findContextOfType(((RichDocumentView) paywall).getContext(), Activity.class);
	      if (activity != null && !((Activity) ContextInstanceFinder.findContextOfType(((RichDocumentView) paywall).getContext(), Activity.class)).isFinishing() &&
	          offerModel != null) {
	        String offerId = GSTModelShape1S0000000.getId(offerModel);
	        if (offerId != null) {
	          TemplateContextBuilder builder = ((TemplateContextFactory) ServiceLocator.get(16, 16968, this.injector)).create(offerId);
	          builder.context = this.context;

	          TemplateContext templateContext = builder.build();
	          List<ComponentProps2> components = FetchedSuggestionCache.getCachedItems(offerModel, templateContext);
	          if (!components.isEmpty()) {
	            // Only the first cached component is used.
	            ScopedComponent component = ComponentFactoryWithData.create(components.get(0), templateContext);
	            if (component != null) {
	              component.show();
	              return true;
	            }
	          }
	        }
	      }
	    }
	    return false;
	  }
	  
	  /**
	   * The model is stored before the host check, so it is kept even when no host is set yet.
	   */
	  public final void setArticleModel(GSTModelShape1S0000000 stonehenge, boolean wokenUp) {
		    GSTModelShape1S0000000 lastStonehenge = paywallModel;
		    paywallModel = stonehenge;

		    if (paywallHost == null) {
		      return;
		    }

		    Integer newState = PaywallUtils.getPaywallState(stonehenge);

		    // On wake-up, presenters are reset, popovers are dismissed and the host is marked
		    // dismissed. The state handling below is skipped.
		    if (wokenUp) {
		      // Put inline and bottom sheet presenters back into the loading state.
		      if (ctaState.presenter instanceof PaywallInlinePresenter ||
		          ctaState.presenter instanceof PaywallBottomSheetPresenter) {
		        ctaState.presenter.onIndexChanged(VisibilityState2.LOADING);
		      }

		      // Dismiss any popover that is still shown.
		      PopoverFragmentHolder holder = this.popoverFragmentHolder;
		      // A null host skips the dismissal. Otherwise either A1c() or A1b() marks the popover
		      // as active.
		      final boolean active =
		          holder.host != null && (holder.host.A1c() || ((Fragment) holder.host).A1b());
		      if (active) {
		        holder.host.dismissListener = null;
		        ((BaseDialogFragment) holder.host).dismiss();
		        // Cleared so the next lookup goes through the fragment tag again.
		        holder.host = null;
		      }
		      ((EventBus9) ServiceLocator.get(5, 17204, this.injector)).post(new EmptyStateMarker());

		      RichDocumentHost richDocumentHost = this.paywallHost;
		      if (richDocumentHost.isAttached()) {
		        // isFinished is set only for an attached host, but the host is marked dismissed
		        // either way.
		        this.isFinished = true;
		      }
		      RichDocumentView.setDismissed(richDocumentHost, true);
		      return;
		    }

		    // A hidden state with an active offer sheet runs ShowOfferAction and stops. Without an
		    // active sheet, nothing happens.
		    if (newState == VisibilityState2.HIDDEN) {
		      if (hasActiveOfferSheet()) {
		        ((ConnectionState2) ServiceLocator.get(0, 17994, this.injector)).execute(new ShowOfferAction(this));
		        return;
		      }
		    } else if (newState == VisibilityState2.VISIBLE) {
		      // A pending dismiss takes precedence over showing the interstitial paywall.
		      if (this.hasPendingDismiss) {
		        RichDocumentView.setDismissed(this.paywallHost, true);
		      } else {
		        showSubscriptionPaywall(this, stonehenge, this.publisherId, "interstitial_paywall");
		      }
		    } else if (newState == VisibilityState2.FULL || newState == VisibilityState2.PARTIAL) {
		      ((ConnectionState2) ServiceLocator.get(0, 17994, this.injector)).execute(new RetryOfferAction(this));
		    } else if (newState == VisibilityState2.VISIBLE &&
		        (lastStonehenge == null ||
		         PaywallUtils.getPaywallState(lastStonehenge) != VisibilityState2.VISIBLE)) {
		      AnalyticsLogger3 analyticsLogger = (AnalyticsLogger3) ServiceLocator.get(8, 33491, this.injector);
		      AnalyticsEvent3 ev = analyticsLogger.eventFactory.newEvent("stonehenge_article_leak");
		      USLEBaseShape builder = new USLEBaseShape(ev, 757);
		      if (builder.isSampled()) {
		        String articleId = null;
		        String clickSource = null;
		        String sessionId = null;
		        if (analyticsLogger.impressionContext != null) {
		          articleId = analyticsLogger.impressionContext.articleId;
		          clickSource = analyticsLogger.impressionContext.clickSource;
		          sessionId = analyticsLogger.impressionContext.sessionId;
		        }
		        USLEBaseShape leakEvent = builder.withString(analyticsLogger.impressionContext.articleId, 22)
		            .withString(analyticsLogger.impressionContext.clickSource, 61);
		        leakEvent.withString(analyticsLogger.impressionContext.sessionId, 193);
		        leakEvent.withString("stonehenge", 276);
		        leakEvent.log();
		        Map<String, Object> params = new HashMap<String, Object>();
		        params.put("article_id", articleId);
		        params.put("click_source", clickSource);
		        params.put("instant_articles_session_id", sessionId);
		        analyticsLogger.logEvent("stonehenge_article_leak", params);
		      }
		    }
		  }
	  
	  
	  /**
	   * Sends the paywall action as a GraphQL call. surface is fixed at NONE, so the open action
	   * depends only on actionStatus and firstParty.
	   */
	  public final void sendPaywallAction(final String articleId,
		      final String publisherId,
		      final String clickSource,
		      final String ctaType,
		      String actionStatus,
		      boolean firstParty) {
		    OfferFetcher fetcher = (OfferFetcher) ServiceLocator.get(10, 24729, this.injector);
		    Integer surface = VisibilityState2.NONE;
		    Integer actionKind;
		    if (actionStatus == "clicked") {
		      actionKind = VisibilityState2.NONE;
		    } else {
		      actionKind = VisibilityState2.FULL;
		    }
		    Integer openActionKind;
		    if (surface == VisibilityState2.FULL) {
		      openActionKind = VisibilityState2.HIDDEN;
		    } else {
		      openActionKind = VisibilityState2.NONE;
		      if (actionKind == surface && firstParty) {
		        openActionKind = VisibilityState2.FULL;
		      } else if (actionKind != surface) {
		        openActionKind = VisibilityState2.PARTIAL;
		      }
		    }
		    StonehengeQuery query = new StonehengeQuery();

		    GQLCallInputCInputShape data = new GQLCallInputCInputShape(29);
		    ((GraphQlCallInput) data).setString(StringConstants5.$const$string(797), articleId);
		    data.setStringField(publisherId, 263);
		    ((GraphQlCallInput) data).setString("click_source", clickSource);
		    data.setStringField(1 - surface.intValue() != 0 ? "INSTANT_ARTICLES" : "BROWSER", 242);
		    String stonehengeOpenAction;
		    // Values with no case fall back to IA_FIRST_CLICK.
		    switch (openActionKind) {
		      case 1:
		        stonehengeOpenAction = "IA_RECIRC_CLICK";
		        break;
		      case 2:
		        stonehengeOpenAction = "IA_CAROUSEL_SWIPE";
		        break;
		      case 3:
		        stonehengeOpenAction = "BROWSER_FIRST_CLICK";
		        break;
		      default:
		        stonehengeOpenAction = "IA_FIRST_CLICK";
		        break;
		    }

		    ((GraphQlCallInput) data).setString("stonehenge_open_action", stonehengeOpenAction);
		    ((GraphQlCallInput) data).setString("stonehenge_cta_type", ctaType);

		    ((GraphQLQuery2) query).put("input", data);
		    ((GraphQLQuery2) query).put("nt_context", ((NtContextProvider) ServiceLocator.get(1, 26097, fetcher.serviceProvider)).getContext());
		    GraphQLRequest2 request = GraphQLRequest.build(query);
		    PaywallActionCallback callback = new PaywallActionCallback(fetcher);
		    ListenableFuture result = fetcher.graphQlFetcher.fetch(request, GraphQlCachePolicy.DEFAULT);
		    // The response callback runs on the fetcher's own executor.
		    FutureCallbacks.addCallback(result, callback, fetcher.executor);

		    ActionFailureCallback failureCall = new ActionFailureCallback(this);
		    // The failure callback and isActionSent are set only when a future came back.
		    if (result != null) {
		      FutureCallbacks.addCallback(result, failureCall, (ExecutorService) ServiceLocator.get(1, 33958, this.injector));
		      isActionSent = true;
		    }
		  }
	  
	  /**
	   * paywallHost must be set. Returns true only when its context leads to an Activity, its
	   * fragment host is active and its recycler view exists.
	   */
	  public final boolean hasActiveOfferSheet() {
		    Activity activity = (Activity) ContextInstanceFinder.findContextOfType(((RichDocumentView) this.paywallHost).getContext(), Activity.class);

		    if (activity == null) {
		      return false;
		    }

		    RichDocumentView view = (RichDocumentView) this.paywallHost;
		    return view.fragmentHost.isActive() && view.recyclerView != null;
	  }
}
