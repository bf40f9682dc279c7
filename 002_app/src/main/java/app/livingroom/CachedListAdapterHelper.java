package app.livingroom;

/**
 * The loader a token list adapter takes in place of ListAdapterHelper's: filters the adapter's
 * sections by the typed query, keeping the sections that hold no match.
 */
public class CachedListAdapterHelper extends SuggestionFilter {
    public CachedListAdapterHelper(InjectorContext context, AdapterRef adapterRef) {
        super(HandlerThreadFactory.create(context), new SectionAdapterItem(), adapterRef, true);
    }
}
