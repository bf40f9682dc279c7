/*
 * Wraps one call to PersonYouMayKnowComponent.bindPerson so that it can be passed around as a
 * Runnable. The constructor captures every argument, and run passes them through unchanged and in
 * the same order. Because the fields are final, each run of one instance binds the same person
 * with the same position and config.
 */
package app.livingroom;

import com.facebook.feedplugins.pymk.recentpymkvpv.RecentPYMKVpvsHelper;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;

/** Logs a suggested person's impression off the layout pass, as PersonYouMayKnowComponent.bindPerson does. */
public final class BindRunnable implements Runnable {
    private final GQLTypeModelWTreeShape1S0100000 model;
    private final UnitDataHelper unitDataHelper;
    private final FeedProps feedProps;
    private final AnalyticsLogger6 analyticsLogger;
    private final GatekeeperStore gatekeeperStore;
    private final RecentPYMKVpvsHelper vpvsHelper;
    private final PeopleYouMayKnowFlowLogger flowLogger;
    /**
     * A boxed Integer, so the position may be null; it reaches bindPerson exactly as it was given.
     */
    private final Integer position;
    private final PeopleYouMayKnowConfig config;

    public BindRunnable(GQLTypeModelWTreeShape1S0100000 model, UnitDataHelper unitDataHelper, FeedProps feedProps, AnalyticsLogger6 analyticsLogger,
            GatekeeperStore gatekeeperStore, RecentPYMKVpvsHelper vpvsHelper, PeopleYouMayKnowFlowLogger flowLogger, Integer position, PeopleYouMayKnowConfig config) {
        this.model = model;
        this.unitDataHelper = unitDataHelper;
        this.feedProps = feedProps;
        this.analyticsLogger = analyticsLogger;
        this.gatekeeperStore = gatekeeperStore;
        this.vpvsHelper = vpvsHelper;
        this.flowLogger = flowLogger;
        this.position = position;
        this.config = config;
    }

    @Override
    public void run() {
        // Nothing is stored between runs, so running the same instance twice calls bindPerson
        // twice with identical arguments.
        PersonYouMayKnowComponent.bindPerson(this.model, this.unitDataHelper, this.feedProps, this.analyticsLogger, this.gatekeeperStore, this.vpvsHelper,
                this.flowLogger, this.position, this.config);
    }
}
