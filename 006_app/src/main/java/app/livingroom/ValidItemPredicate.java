/*
 * Guava predicate that accepts an item exactly when the controller's filter isValid accepts it;
 * GraphQLResultMapper uses it to drop facets.
 */
package app.livingroom;

import com.google.common.base.Predicate;

public final class ValidItemPredicate implements Predicate {
    public final ActionableFacetController controller;

    public ValidItemPredicate(ActionableFacetController controller1) {
        controller = controller1;
    }

    @Override
    public final boolean apply(Object obj) {
        return controller.filter.isValid(obj);
    }
}
