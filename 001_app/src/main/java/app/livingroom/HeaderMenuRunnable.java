/*
 * Picks at most one header menu action for a feed story and submits it to an executor. run tests
 * the story against a chain of conditions in fixed priority. It builds the runnable for the first
 * condition that holds, with this object as its parent. Each action later reads the fields it
 * needs back from that parent.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentContext;

import java.util.concurrent.ExecutorService;

public final class HeaderMenuRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.header.HeaderMenuComponentSpec$1";
    /**
     * Read by run and by most actions; its feedUnit is cast to FeedUnit for the eligibility checks
     * and in StoryActionRunnable.
     */
    public final FeedProps storyHolder;
    public final ComponentContext actionHandler;
    public final Context context;
    public final ActionRunner dispatcher;
    public final AnalyticsLogger8 menuState;
    public final ShareShortcutsEligibility feedUnitChecker;
    public final GatekeeperStore navigationState;
    public final NuxManager feedStore;
    public final StoryChecker storyChecker;
    public final StoryUtil visibilityChecker;
    public final ExecutorService executor;

    public HeaderMenuRunnable(FeedProps storyHolder, ComponentContext actionHandler, Context context, ActionRunner dispatcher, AnalyticsLogger8 menuState, ShareShortcutsEligibility feedUnitChecker, GatekeeperStore navigationState, NuxManager feedStore, StoryChecker storyChecker, StoryUtil visibilityChecker, ExecutorService executor) {
        this.storyHolder = storyHolder;
        this.actionHandler = actionHandler;
        this.context = context;
        this.dispatcher = dispatcher;
        this.menuState = menuState;
        this.feedUnitChecker = feedUnitChecker;
        this.navigationState = navigationState;
        this.feedStore = feedStore;
        this.storyChecker = storyChecker;
        this.visibilityChecker = visibilityChecker;
        this.executor = executor;
    }

    public final void run() {
        Runnable task;
        // Priority order is sponsored ad, opt-out tooltip, immersive eligibility, then the
        // non-empty story test. The first match wins, so reordering these branches changes which
        // action appears when several apply.
        if(!HeaderMenuComponent.isSponsoredAd(this.storyHolder)) {
            if(PrivacyChecker.canShowOptOutTooltip(this.storyHolder)) {
                task = new SecondaryActionRunnable(this);
            } else if(this.feedUnitChecker.isEligible((FeedUnit)this.storyHolder.feedUnit)) {
                task = new ThirdActionRunnable(this);
            } else if(!HeaderMenuComponent.isNonEmptyStory(this.storyHolder, this.navigationState)) {
                // Reached only when isNonEmptyStory is false; when it is true,
                // FourthActionRunnable is chosen instead.
                FeedUnit feedUnit = (FeedUnit)this.storyHolder.feedUnit;
                // isEligible runs before the instanceof test, so storyChecker also sees units that
                // are not GraphQLStory.
                boolean isNonemptyStoryUnit = this.storyChecker.isEligible(feedUnit) && feedUnit instanceof GraphQLStory;
                if(isNonemptyStoryUnit) {
                    task = new StoryActionRunnable(this);
                } else {
                    // For example, a non-sponsored unit that fails every earlier test and
                    // shouldShowSharedToMessengerNux gets null here.
                    task = HeaderMenuComponent.shouldShowSharedToMessengerNux(this.storyHolder, this.visibilityChecker)? new SixthActionRunnable(this): null;
                }
            } else {
                task = new FourthActionRunnable(this);
            }
        } else {
            task = new FirstActionRunnable(this);
        }

        // A null task means no action applies, and execute is skipped.
        if(task != null) {
            this.executor.execute(task);
        }

    }
}
