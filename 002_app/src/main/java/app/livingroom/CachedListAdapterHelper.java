package app.livingroom;

import android.content.Context;

/**
 * The loader a token list adapter takes in place of ListAdapterHelper's: filters the adapter's
 * sections by the typed query, keeping the sections that hold no match.
 */
public class CachedListAdapterHelper extends SuggestionFilter {
    public ThreadPoolHolder threadPoolHolder;
    public Context appContext;
    public ResponseCache responseCache;

    public CachedListAdapterHelper(InjectorContext context, ThreadPoolHolder threadPoolHolder, Context appContext, ResponseCache responseCache, AdapterRef adapterRef) {
        this(context, adapterRef);
        this.threadPoolHolder = threadPoolHolder;
        this.appContext = appContext;
        this.responseCache = responseCache;
    }

    public CachedListAdapterHelper(InjectorContext context, AdapterRef adapterRef) {
        super(HandlerThreadFactory.create(context), new SectionAdapterItem(), adapterRef, true);
    }
}
