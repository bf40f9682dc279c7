package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Binding 33209: which player plugin plays a live game show. A game flagged lightweight
 * ("is_lightweight") plays in the lightweight game plugin, every other one in the full game plugin.
 */
public final class GameshowEligibilityChecker {
    public static GameshowEligibilityChecker getInstance(InjectorLike injector) {
        return new GameshowEligibilityChecker();
    }

    /** Whether the game plays in the plugin asking: the lightweight one when lightweight is true. */
    public static boolean isEligible(GameshowEligibilityChecker checker, GQLTypeModelWTreeShape1S0000000 game, boolean lightweight) {
        return game.AJL("is_lightweight".hashCode()) == lightweight;
    }

    public static boolean isDisabled(GameshowEligibilityChecker checker, GQLTypeModelWTreeShape1S0000000 game, boolean lightweight) {
        return !isEligible(checker, game, lightweight);
    }
}
