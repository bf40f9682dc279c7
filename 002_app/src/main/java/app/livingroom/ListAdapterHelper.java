package app.livingroom;

/**
 * The suggestions loader of a token list adapter: filters the adapter's sections by the typed
 * query, keeping the items whose display name holds it.
 */
public class ListAdapterHelper extends SuggestionFilter {
    public ThreadPoolHolder threadPoolHolder;
    public ResponseCache responseCache;

    public ListAdapterHelper(InjectorContext context, ThreadPoolHolder threadPoolHolder, ResponseCache responseCache, AdapterRef adapterRef) {
        this(context, adapterRef);
        this.threadPoolHolder = threadPoolHolder;
        this.responseCache = responseCache;
    }

    public ListAdapterHelper(InjectorContext context, AdapterRef adapterRef) {
        super(HandlerThreadFactory.create(context), new SectionAdapterItem(), adapterRef, false);
    }
}
