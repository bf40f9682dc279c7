package app.livingroom;

import com.google.common.base.Predicate;

/**
 * Makes the effect items of the effects tray; selectedPredicate tells which model is the applied one.
 */
public final class EffectsItemFactory {
    public final Predicate selectedPredicate;
    public final InspirationLogger2 logger;

    public EffectsItemFactory(Predicate selectedPredicate, InspirationLogger2 logger) {
        this.selectedPredicate = selectedPredicate;
        this.logger = logger;
    }
}
