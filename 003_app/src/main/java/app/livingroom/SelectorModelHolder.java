/*
 * setQuery resets paging and calls fetch(false); loadMore calls fetch(true) only when another page
 * exists and nothing is in flight. fetch cancels any running task, sends the verb id, text, place,
 * session, surface, cursor and a page size of 20, and keeps the task as pending. The callbacks run
 * on the main thread and ignore any task that is no longer pending. On success they update the
 * cursor and the has-next flag and then replace or extend sections. On failure they show the error
 * state, whose retry reruns setQuery. select wraps the verb and the tapped object and passes them
 * to selectionHandler.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphql.query.GraphQlStringQuery;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

/**
 * Searches the objects that can be tagged with a verb (the films for "watching", and so on) and
 * feeds them to the selector's list a page at a time. The verb is the holder's model, whose
 * prompt titles the search field.
 */
public final class SelectorModelHolder {
    /** The taggable-objects search's index in the app's query table. */
    private static final int TAGGABLE_OBJECTS_QUERY = 1530;
    /**
     * Objects asked for per page, sent as "count".
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Tree lookups take the hash of a field's name, so the keys are computed once from the names.
     */
    private static final int ID = "id".hashCode();
    private static final int OBJECTS = "taggable_objects".hashCode();
    private static final int PAGE_INFO = "page_info".hashCode();
    private static final int END_CURSOR = "end_cursor".hashCode();
    private static final int HAS_NEXT_PAGE = "has_next_page".hashCode();

    private final GraphServiceClient client;
    /**
     * Posts to the main looper, so callbacks that touch pending, the cursor and sections all run
     * on the main thread.
     */
    private final Executor mainThread = new Handler(Looper.getMainLooper())::post;
    public final SelectorSections sections;
    public final Object model;
    public final SelectionHandler selectionHandler;
    public final ComponentListener componentListener;
    public final int randomId;
    public final String sessionId;
    public final CheckinPlace checkinPlace;
    public final String surface;
    public String query;
    /**
     * Cursor of the next page, sent as "after"; null means the first page.
     */
    private String endCursor;
    private boolean hasNextPage;
    /**
     * The only task whose result is accepted; null when nothing is in flight.
     */
    private FetchTask pending;

    public SelectorModelHolder(InjectorContext injector, SelectorSections sections, Object verb, SelectionHandler selectionHandler, ComponentListener componentListener, int randomId, String sessionId, CheckinPlace checkinPlace, String surface) {
        this.client = GraphServiceClient.getInstance(injector);
        this.sections = sections;
        this.model = verb;
        this.selectionHandler = selectionHandler;
        this.componentListener = componentListener;
        this.randomId = randomId;
        this.sessionId = sessionId;
        this.checkinPlace = checkinPlace;
        this.surface = surface;
    }

    /** Starts a new search for query (null lists the verb's suggested objects), replacing the list. */
    public final void setQuery(String query) {
        this.query = query;
        // Paging is reset before the fetch, so the new search starts at the first page, and
        // loadMore is blocked until that page reports a next one.
        this.endCursor = null;
        this.hasNextPage = false;
        fetch(false);
    }

    /** Fetches the next page of the current search, when there is one and no fetch is running. */
    public final void loadMore() {
        // Example: with hasNextPage true and nothing pending, fetch(true) asks for the page after
        // endCursor; any fetch already running, even a first-page one, makes this a no-op.
        if (this.hasNextPage && this.pending == null) {
            fetch(true);
        }
    }

    /** The picked object is tagged with the verb: the verb is the tag, the object what it acts on. */
    public final void select(GSTModelShape1S0000000 object) {
        // A model that is not a tree gives a null verb; the object's id is read with the same key
        // used for the verb.
        GSTModelShape1S0000000 verb = this.model instanceof TreeJNI ? ((TreeJNI) this.model).reinterpret(GSTModelShape1S0000000.class, 0) : null;
        this.selectionHandler.onObjectSelected(new MinutiaeObject(verb, object, TreeJNI.getStringValue(object, ID), false));
    }

    private void fetch(final boolean append) {
        // A cancelled task's callback can still fire, as a failure, but the pending check below
        // discards it.
        if (this.pending != null) {
            this.pending.cancel(true);
        }
        GraphQlStringQuery search = new GraphQlStringQuery(TAGGABLE_OBJECTS_QUERY)
                .setVariable("verb_id", TreeJNI.getStringValue(this.model, ID))
                .setVariable("query", this.query)
                .setVariable("place_id", this.checkinPlace == null ? null : this.checkinPlace.getPlaceId())
                .setVariable("session_id", this.sessionId)
                .setVariable("surface", this.surface)
                .setVariable("after", this.endCursor)
                .putIntArgument("count", PAGE_SIZE);
        // pending is set before the callback is added, and the callback is posted to the main
        // thread, so it always sees this task as pending unless a later fetch has replaced it.
        final FetchTask task = this.client.startQuery(GraphQLRequest.create(search));
        this.pending = task;
        // Only a new search shows loading; a page load keeps the current list on screen.
        if (!append) {
            this.componentListener.onStateChanged(VisibilityState2.LOADING, null);
        }
        Futures.addCallback(task, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // Drops the result of a task that was cancelled or replaced by a later fetch.
                if (pending != task) {
                    return;
                }
                pending = null;
                // The result may come wrapped in a ResultBase; the tree inside it is read.
                Object root = result instanceof ResultBase ? ((ResultBase) result).value : result;
                // A root that is not a tree gives an empty list, which on a new search empties the
                // list and makes SectionCallback show the empty state.
                ImmutableList objects = root instanceof TreeJNI
                        ? ((TreeJNI) root).getTreeList(OBJECTS, GSTModelShape1S0000000.class, 0) : ImmutableList.of();
                TreeJNI pageInfo = TreeJNI.getTree(root, PAGE_INFO);
                // These decide whether the next loadMore fetches and where it starts.
                endCursor = TreeJNI.getStringValue(pageInfo, END_CURSOR);
                hasNextPage = GSTModelShape1S0000000.A43(pageInfo, HAS_NEXT_PAGE);
                if (append) {
                    sections.appendItems(objects);
                } else {
                    sections.setItems(objects);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (pending != task) {
                    return;
                }
                pending = null;
                // The text is captured now, so the retry repeats the search that failed; a failed
                // page load also retries from the first page, since setQuery resets the cursor.
                final String failedQuery = query;
                componentListener.onStateChanged(VisibilityState2.ERROR, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setQuery(failedQuery);
                    }
                });
            }
        }, this.mainThread);
    }
}
