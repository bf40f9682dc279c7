/*
 * Holds one member-search session. It remembers the last query, keeps a single SearchFetchQuery,
 * and forwards results through SearchResultsCallback to the listener set by setListener. search
 * reuses the existing job when the query is unchanged, rebuilds it otherwise, and always calls
 * start. cancel stops the current job if there is one. The session id comes from a user-id value
 * provider read once at construction.
 */
package app.livingroom;

import com.google.common.base.Strings;
import com.facebook.inject.APAProviderShape;

public final class SearchSession implements SearchSessionApi {
    /**
     * Starts as the empty string; getQuery maps null or empty to empty.
     */
    private String currentQuery;
    private final APAProviderShape contextProvider;
    public MemberResultsListener listener;
    private String sessionId;
    private SearchFetchQuery searchJob;
    /** The search surface the session serves; null when it was made without one. */
    public String surface;

    /**
     * Shared by both public entry points; the provider is read only here, so sessionId is fixed
     * for the session's life.
     */
    private SearchSession(InjectorContext injectorContext, ValueProvider userIdProvider) {
        this.currentQuery = "";
        this.contextProvider = new APAProviderShape(injectorContext, 895);
        this.sessionId = (String) userIdProvider.get();
    }

    public SearchSession(InjectorContext injectorContext, String surface) {
        this(injectorContext, UserIdProviderFactory.createValueProvider(injectorContext));
        this.surface = surface;
    }

    public static final SearchSession create(InjectorContext context) {
        return new SearchSession(context, UserIdProviderFactory.createValueProvider(context));
    }

    @Override
    public final void cancel() {
        if (this.searchJob != null) {
            this.searchJob.cancel();
        }
    }

    @Override
    public final String getQuery() {
        String s = this.currentQuery;
        // Normalises null to "" so the equals check in search never runs on null.
        if (Strings.isNullOrEmpty(s)) {
            return "";
        }
        return s;
    }

    @Override
    public final void setListener(String unused, MemberResultsListener listener, Integer unusedInt) {
        // Only the listener is kept; the other two arguments are discarded.
        this.listener = listener;
    }

    @Override
    public final boolean hasListener() {
        return this.listener != null;
    }

    @Override
    public final void search(String query) {
        // A new fetch is only built when there is none yet or the query changed
        if (this.searchJob == null || !getQuery().equals(query)) {
            this.currentQuery = query;
            SearchResultsCallback callback = new SearchResultsCallback(this);

            // The job gets this session's id, the new query, and a callback that reaches the
            // listener through this session.
            this.searchJob = new SearchFetchQuery(BackgroundTaskManager.get(this.contextProvider), this.sessionId, query, GraphServiceClient.get(this.contextProvider), callback);
        }
        // start runs on every call; for example, search("ann") twice builds one job and starts it
        // twice.
        this.searchJob.start();
    }
}
