/*
 * Defines the live-video boost flow: a short fixed list of targeting, audience, pacing and footer
 * steps, and a loader that fetches data for the page named in the launching intent. The pacing
 * card's availability comes from a static condition built in the class initializer.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

public final class BoostedLiveFlow implements BoostFlow {
    private final ImmutableList components;
    private static final BoostCondition pacingType;
    private final PacingHelper actionHelper;

    @Override
    public ImmutableList getComponents(AdInterfacesBoostedComponentDataModel adInterfacesBoostedComponentDataModel, BoostedComponentStateHolder boostedComponentStateHolder) {
        return this.components;
    }

    /**
     * Reads only page_id, passing null in the two slots after it, BOOST_LIVE as the action type,
     * CachePolicy4.DEFAULT and the state holder, through a cast of the pacing helper to
     * FetchBoostedComponentDataMethod.
     */
    @Override
    public void handleIntent(Intent intent, BoostResultCallback boostResultCallback, BoostedComponentStateHolder boostedComponentStateHolder) {
        ((FetchBoostedComponentDataMethod) this.actionHelper).fetchData(intent.getStringExtra("page_id"), null, null, BoostActionType.BOOST_LIVE, IntentBuilder.readFromIntent(intent), boostResultCallback, false, null, false, CachePolicy4.DEFAULT, boostedComponentStateHolder);
    }

    public BoostedLiveFlow(InjectorContext injectorContext, ManagedProvider managedProvider, AudienceComponent audienceComponent, DisclaimerComponent disclaimerComponent, ConfirmComponent confirmComponent, SpacerStep footerComponent, ActionBarComponent actionBarComponent, ManagedProvider managedProvider2, ManagedProvider managedProvider3) {
        // The pacing helper takes injector singletons for the GraphQL client, background tasks,
        // error reporting, model utility and performance logging.
        this.actionHelper = new PacingHelper(GraphServiceClient.getInstance(injectorContext), BackgroundTaskManager.getInstance(injectorContext), ErrorReporter.getInstance(injectorContext), BoostModelUtil.getInstance(injectorContext), PerfLoggerProvider.getInstance(injectorContext));
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(new BoostComponentItem(2132213905, managedProvider, BoostFlow.SHOW_TARGETING, BoostComponentType.TARGETING));
        builder.add(audienceComponent);
        builder.add(actionBarComponent);
        builder.add(new BoostComponentItem(2132213869, managedProvider2, pacingType, BoostComponentType.PACING));
        builder.add(disclaimerComponent);
        builder.add(confirmComponent);
        builder.add(footerComponent);
        builder.add(new BoostComponentItem(2132213835, managedProvider3, BoostFlow.SHOW_LIVE_FOOTER, BoostComponentType.FOOTER));
        this.components = builder.build();
    }

    static {
        // Runs once at class load, so pacingType is one PacingCondition shared by every flow
        // instance, built from settings that list INACTIVE and NEVER_BOOSTED.
        BoostSettings boostSettings = new BoostSettings();
        boostSettings.settings = ImmutableList.of(BoostStatus.INACTIVE, BoostStatus.NEVER_BOOSTED);
        pacingType = new PacingCondition(boostSettings);
    }

    /** The flow with its steps and the providers of its targeting, pacing and footer cards. */
    public static BoostedLiveFlow create(InjectorContext scope) {
        // Handles map as follows: 41500 targeting card, 41531 pacing card, 41554 footer card.
        return new BoostedLiveFlow(scope, ProviderFactory.get(41500, scope), new AudienceComponent(scope), new DisclaimerComponent(scope), new ConfirmComponent(scope), new SpacerStep(), new ActionBarComponent(scope), ProviderFactory.get(41531, scope), ProviderFactory.get(41554, scope));
    }
}
