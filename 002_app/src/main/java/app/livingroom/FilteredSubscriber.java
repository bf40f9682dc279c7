/*
 * Pairs a predicate with a logger; both are set once at construction and never changed.
 */
package app.livingroom;

import com.google.common.base.Predicate;

public class FilteredSubscriber {
    public final Predicate predicate;
    public final InspirationLogger2 logger2;

    public FilteredSubscriber(Predicate predicate, InspirationLogger2 logger2) {
        this.predicate = predicate;
        this.logger2 = logger2;
    }
}
