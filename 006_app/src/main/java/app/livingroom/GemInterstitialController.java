/*
 * Shows and hides a pill component inside a LithoView for an extra-life notice. The view and the
 * component context are public fields set from outside; both show and hide log a warning and do
 * nothing while either is null. GemSubscriptionCallback, created by getSubscriptionCallback, reads
 * isPillShowing to ignore results while a pill is up, and GemPillRunnable calls showPill with the
 * durations it picks. extraLifeModel supplies the id and name used in the logged events.
 */
package app.livingroom;

import android.view.View;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;

import java.util.concurrent.Executor;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;

public final class GemInterstitialController {
    public final Executor executor;
    public final GraphQLSubscriptionConnector subscriptionConnector;
    public LithoView interstitialView;
    public final GatekeeperStore analyticsLogger;
    public final FeatureFlags featureFlags;
    public GQLTypeModelWTreeShape1S0000000 extraLifeModel;
    public final TriviaGameLogger logger;
    public ComponentContext componentContext;
    public SubscriptionHandle subscriptionHandle;
    public String identifier;
    public boolean isPillShowing;

    private GemInterstitialController(InjectorContext injectorContext) {
        subscriptionConnector = GraphQLSubscriptionConnector.getInstance(injectorContext);
        analyticsLogger = MobileConfigProvider.getInstance(injectorContext);
        featureFlags = FeatureFlags.getInstance(injectorContext);
        executor = ExecutorProvider.getExecutor(injectorContext);
        logger = TriviaGameLogger.getInstance(injectorContext);
    }

    /**
     * Builds a new controller on each call; nothing here caches an instance.
     */
    public static final GemInterstitialController getInstance(InjectorContext injectorContext) {
        return new GemInterstitialController(injectorContext);
    }

    public SubscriptionHandle getGraphQLSubscriptionHandle() {
        return subscriptionHandle;
    }

    public LithoView getInterstitialView() {
        return interstitialView;
    }

    public boolean getIsPillShowing() {
        return isPillShowing;
    }

    /**
     * Each call wraps this controller in a fresh callback.
     */
    public ResultCallback6 getSubscriptionCallback() {
        return new GemSubscriptionCallback(this);
    }

    public final void hidePill() {
        if (interstitialView == null || componentContext == null) {
            Logger2.logWarning("GemInterstitialController", "View or Context is null when trying to hide pill");
            return;
        }
        // The new pill takes the owner key of the context's current component scope when one
        // exists.
        PillComponent pill = new PillComponent();
        Component scope = componentContext.componentScope;
        if (scope != null) {
            ((Component) pill).ownerGlobalKey = scope.globalKey;
        }
        // Hiding replaces the shown component with an invisible pill instead of removing the view.
        pill.visible = false;
        interstitialView.setComponent(pill);
        isPillShowing = false;
    }

    public final void showPill(int durationMs, Integer extraDelayMs, String message) {
        if (interstitialView == null || componentContext == null) {
            Logger2.logWarning("GemInterstitialController", "Lithoview or Context is null when trying to show pill");
            logger.logNullClientOnShow(extraLifeModel.AJK(387), extraLifeModel.AIg().name());
            return;
        }
        // The flag is set before the pill is built and mounted; hidePill clears it again.
        isPillShowing = true;
        interstitialView.A0T();
        ComponentContext context = componentContext;
        PillComponent pill = new PillComponent();
        ResourceResolver resolver = context.resourceResolver;
        Component scope = context.componentScope;
        if (scope != null) {
            ((Component) pill).ownerGlobalKey = scope.globalKey;
        }
        pill.icon = resolver.resolveDrawable(2131235314);
        pill.title = resolver.resolveString(2131825778);
        // message may be null, as in the plain extra-life case, and extraDelayMs may be null too.
        pill.message = message;
        pill.clickListener = new GemPillClickListener(this);
        pill.visible = true;
        pill.durationMs = durationMs;
        // The host view is made visible only after the component is set.
        pill.extraDelayMs = extraDelayMs;
        interstitialView.setComponent(pill);
        ((ComponentHost) interstitialView).setVisibility(View.VISIBLE);
    }
}
