/*
 * Carries a hideable unit together with its binding; both references are fixed when it is made.
 */
package app.livingroom;

public class HideableUnitModel {
    public final HideableUnitBinding binding;
    public final com.facebook.graphql.model.HideableUnit unit;

    public HideableUnitModel(HideableUnitBinding binding, com.facebook.graphql.model.HideableUnit unit) {
        this.binding = binding;
        this.unit = unit;
    }
}
