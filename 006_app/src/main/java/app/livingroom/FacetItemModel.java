package app.livingroom;

/** One actionable facet of a reaction surface, as its list shows it. */
public final class FacetItemModel {
    public final Object facet;

    public FacetItemModel(Object facet) {
        this.facet = facet;
    }
}
