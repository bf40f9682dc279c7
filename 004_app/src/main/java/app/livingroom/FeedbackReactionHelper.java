/*
 * Singleton built through the injector that holds shared preferences and a clock. It offers two
 * queries on GraphQLFeedback: a reactor count capped by a mobile config value, and whether any top
 * reaction entry has a positive AHQ(220) value.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import javax.inject.Singleton;

@Singleton
public final class FeedbackReactionHelper {
    private static volatile FeedbackReactionHelper sInstance;
    public final FbSharedPreferences sharedPreferences;
    public final Clock clock;

    private FeedbackReactionHelper(InjectorLike injectorLike) {
        this.sharedPreferences = PrefsProvider.getInstance(injectorLike);
        this.clock = ClockProvider.getClock();
    }

    // Configured limit, capped at the number of available entries.
    public static int getVisibleReactorCount(ReactionConfig reactionConfig, GraphQLFeedback graphQLFeedback) {
        // Returns zero for null feedback or a disabled config, before any list or config is read.
        if (graphQLFeedback == null || !reactionConfig.isEnabled()) {
            return 0;
        }
        ImmutableList reactors = StoryFeedbackHelper.getFeedbackDetails(graphQLFeedback).AJJ(88);
        // The config's long is narrowed to int by the cast.
        int limit = (int) ((ExperimentConfig3) reactionConfig.mobileConfig).getLong(566209833731629L);
        // Returns the smaller of the two: a limit of 5 with 3 entries gives 3, and a limit of 2
        // with 3 entries gives 2. A negative limit is returned as is.
        return limit < reactors.size() ? limit : reactors.size();
    }

    /**
     * Double-checked lazy creation. The volatile field is tested without the lock, then under the
     * class lock. The instance is built with the application injector only when ScopeGuard.enter
     * returns a guard, and exit runs in finally even if construction throws.
     */
    public static final FeedbackReactionHelper getInstance(InjectorLike injectorLike) {
        if (sInstance == null) {
            synchronized (FeedbackReactionHelper.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(sInstance, injectorLike);
                if (scopeGuard != null) {
                    try {
                        sInstance = new FeedbackReactionHelper(injectorLike.getApplicationInjector());
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * False for null feedback or a missing connection; otherwise true as soon as one nested
     * entry's AHQ(220) is above zero, and false if none is.
     */
    public final boolean hasTopReactions(GraphQLFeedback graphQLFeedback) {
        if (graphQLFeedback != null) {
            GQLTypeModelWTreeShape1S0000000 topReactionConnection = graphQLFeedback == null ? null : graphQLFeedback.getTopReactionConnection();
            if (topReactionConnection != null) {
                Iterator it = topReactionConnection.AJJ(128).iterator();
                while (it.hasNext()) {
                    if (((GQLTypeModelWTreeShape1S0000000) it.next()).AHQ(220) > 0) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }
}
