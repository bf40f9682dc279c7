package app.livingroom;

/** Passes while the feed store holds items. */
public final class EmptyListFilter extends ContextualFilterPredicate {
    public final MetadataHolder source;

    public EmptyListFilter(MetadataHolder source) {
        this.source = source;
    }
}
