/*
 * The panel's query, pending flag, results and error live in a MediaSearchState: A0n seeds it, A13
 * copies it into a new container, and A0a renders only from it. Ak4 receives the three event ids
 * that A0a attaches and routes them. search() first reports a pending event, then asks mediaLoader
 * for a future. When that future completes, finish() writes the outcome into state, either
 * directly or through an async state update, and then reports the final results to resultsHandler.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.StateContainer;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * The media search panel of the composer's GIF and sticker plugins: a search row (search icon,
 * query field with its hint, close button) over a row of the results mediaLoader finds for the
 * query, or the empty text when it finds none. A query change goes to queryChangedHandler and
 * starts a new search, whose state goes to resultsHandler; a tap on a result goes to
 * itemSelectedHandler, a long press to previewRequestHandler.
 */
public final class MediaComponentBuilder extends Component {
    /**
     * Event ids that A0a passes to ComponentUtils.newEventHandler and that Ak4 switches on; every
     * handler's params array starts with the ComponentContext.
     */
    private static final int QUERY_CHANGED = 1;
    private static final int RESULT_CLICKED = 2;
    private static final int RESULT_LONG_CLICKED = 3;

    /**
     * String resource ids; 0 means there is none, so no hint or no empty text is looked up or
     * shown.
     */
    public int hintTextRes;
    public int emptyTextRes;
    /**
     * Only the starting query: A0n copies it into state, turning null into "", and later edits are
     * kept in state.query instead.
     */
    public String query;
    /**
     * When null, search() runs no query and only clears the pending flag, so the empty text can
     * show at once.
     */
    public MediaSearchLoader mediaLoader;
    public EventHandler itemSelectedHandler;
    public EventHandler previewRequestHandler;
    public EventHandler resultsHandler;
    public EventHandler queryChangedHandler;
    public Drawable background;
    public int spacing;
    public Component closeButton;
    public Component searchIcon;

    private MediaSearchState state = new MediaSearchState();
    /** True while the initial state is made: a search ending then goes straight into it. */
    private boolean creatingState;

    public MediaComponentBuilder(Context context) {
        super("MediaComponentBuilder");
    }

    @Override
    public StateContainer A1O() {
        return this.state;
    }

    @Override
    public boolean A1C() {
        return true;
    }

    /**
     * Copies all four fields from the old container to the new one; a field added to
     * MediaSearchState has to be copied here as well, or it is lost.
     */
    @Override
    public void A13(StateContainer sourceState, StateContainer targetState) {
        MediaSearchState oldState = (MediaSearchState) sourceState;
        MediaSearchState newState = (MediaSearchState) targetState;
        newState.query = oldState.query;
        newState.pending = oldState.pending;
        newState.results = oldState.results;
        newState.error = oldState.error;
    }

    /**
     * Sets pending before searching, so A0a shows no empty text while the search runs.
     * creatingState is set because the direct executor can run the callback inside search() when
     * the future is already done; finish() then writes straight into this.state.
     */
    @Override
    public void A0n(ComponentContext c) {
        String initialQuery = this.query == null ? "" : this.query;
        this.state.query = initialQuery;
        this.state.pending = true;
        this.creatingState = true;
        try {
            search(c, initialQuery);
        } finally {
            this.creatingState = false;
        }
    }

    @Override
    public Component A0a(ComponentContext c) {
        MediaSearchState searchState = this.state;
        TextInputComponent input = new TextInputComponent();
        input.text = searchState.query;
        input.hint = this.hintTextRes == 0 ? null : c.getResources().getString(this.hintTextRes);
        input.singleLine = true;
        input.showUnderline = false;
        input.textChangedHandler = ComponentUtils.newEventHandler(c, QUERY_CHANGED, new Object[]{c});
        // flexGrow 1 lets the field take the row's free width between the optional icon and close
        // button.
        Component.getOrCreateCommonProps(input).flexGrow(1.0f);

        Row.Builder searchRow = Row.create(c).alignItems(YogaAlign.CENTER);
        if (this.searchIcon != null) {
            searchRow.child(this.searchIcon);
        }
        searchRow.child(input);
        if (this.closeButton != null) {
            searchRow.child(this.closeButton);
        }

        Column.Builder panel = Column.create(c).child(searchRow);
        if (this.background != null) {
            panel.background(this.background);
        }
        // When the list is empty, the panel shows either the empty text or nothing; otherwise it
        // shows one row of images.
        ImmutableList results = searchState.results;
        if (results.isEmpty()) {
            // Nothing is said while the search still runs.
            if (!searchState.pending && this.emptyTextRes != 0) {
                // Reached only when the search has finished (pending is false) and an empty-text
                // resource is set.
                Text emptyText = new Text();
                emptyText.text = c.getResources().getString(this.emptyTextRes);
                panel.child(emptyText);
            }
        } else {
            Row.Builder resultRow = Row.create(c);
            // Each image's handlers carry its media and index; for example the third image gets
            // params {c, media, 2}, so its selection event reports position 2.
            for (int i = 0; i < results.size(); i++) {
                ExternalMedia media = (ExternalMedia) results.get(i);
                FrescoImageComponent image = new FrescoImageComponent(c.getAndroidContext());
                image.imageUri = media.previewUri;
                // spacing is a pixel margin on each image's end edge, so the last image has one
                // too.
                Component.getOrCreateCommonProps(image)
                        .marginPx(YogaEdge.END, this.spacing)
                        .clickHandler(ComponentUtils.newEventHandler(c, RESULT_CLICKED, new Object[]{c, media, i}))
                        .longClickHandler(ComponentUtils.newEventHandler(c, RESULT_LONG_CLICKED, new Object[]{c, media, i}));
                resultRow.child(image);
            }
            panel.child(resultRow);
        }
        return panel.build();
    }

    @Override
    public Object Ak4(EventHandler handler, Object event) {
        // Every handler made in A0a puts the ComponentContext first in params, so this cast holds
        // for all three ids.
        ComponentContext c = (ComponentContext) handler.params[0];
        switch (handler.id) {
            case QUERY_CHANGED: {
                String text = ((EditTextEvent) event).text;
                // Ignores null text and text equal to the current query, so the handler fires and
                // a search starts only on a real change.
                if (text == null || text.equals(this.state.query)) {
                    return null;
                }
                if (this.queryChangedHandler != null) {
                    SearchTextEvent searchTextEvent = new SearchTextEvent();
                    searchTextEvent.text = text;
                    this.queryChangedHandler.dispatchEvent(searchTextEvent);
                }
                // The synchronous update (kind 0, carrying the text) stores the new query before
                // the search starts, so the next render's field matches it.
                c.updateStateSync(new StateContainer.StateUpdate(0, text));
                search(c, text);
                return null;
            }
            case RESULT_CLICKED:
            case RESULT_LONG_CLICKED: {
                // Taps and long presses build the same event; the only difference is which handler
                // receives it.
                EventHandler target = handler.id == RESULT_CLICKED ? this.itemSelectedHandler : this.previewRequestHandler;
                if (target != null) {
                    MediaSelectionEvent selectionEvent = new MediaSelectionEvent();
                    selectionEvent.media = (ExternalMedia) handler.params[1];
                    selectionEvent.position = (Integer) handler.params[2];
                    target.dispatchEvent(selectionEvent);
                }
                // A long press returns TRUE to report it as consumed; taps return null.
                return handler.id == RESULT_LONG_CLICKED ? Boolean.TRUE : null;
            }
            default:
                return null;
        }
    }

    /** Starts the search for query; its results reach the state and resultsHandler when it ends. */
    private void search(final ComponentContext c, final String searchQuery) {
        if (this.mediaLoader == null) {
            this.state.pending = false;
            return;
        }
        // The pending report goes out before the request, with null results, so listeners know a
        // search for this query is in flight.
        reportResults(searchQuery, true, null, null);
        ListenableFuture<ImmutableList> future = this.mediaLoader.search(searchQuery);
        // With the direct executor the callback runs on the thread that completes the future, or
        // immediately if it is already done. Each search ends in finish() with its own query.
        Futures.addCallback(future, new FutureCallback<ImmutableList>() {
            @Override
            public void onSuccess(ImmutableList results) {
                finish(c, searchQuery, results, null);
            }

            @Override
            public void onFailure(Throwable error) {
                finish(c, searchQuery, null, error);
            }
        }, MoreExecutors.directExecutor());
    }

    private void finish(ComponentContext c, String searchQuery, ImmutableList results, Throwable error) {
        // Update kind 1 carries the query and outcome; from the callback, either results or error
        // is null.
        StateContainer.StateUpdate update = new StateContainer.StateUpdate(1, searchQuery, results, error);
        // No tree exists yet, or the state is still being made: the update is applied to
        // this.state directly so the first layout shows it.
        if (this.creatingState || c.getComponentTree() == null) {
            // Ended before the panel was laid out: the first layout shows it.
            this.state.applyStateUpdate(update);
        } else {
            c.updateStateAsync(update, "MediaComponentBuilder.search");
        }
        // The final report (pending false) is sent after the state update has been applied or
        // queued.
        reportResults(searchQuery, false, results, error);
    }

    private void reportResults(String searchQuery, boolean pending, ImmutableList results, Throwable error) {
        if (this.resultsHandler == null) {
            return;
        }
        // contentRating is read from mediaLoader, which is non-null here because search() returns
        // early without it.
        SearchResultsEvent resultsEvent = new SearchResultsEvent();
        resultsEvent.query = searchQuery;
        resultsEvent.isPending = pending;
        resultsEvent.results = results;
        resultsEvent.error = error;
        resultsEvent.contentRating = this.mediaLoader.getContentRating();
        this.resultsHandler.dispatchEvent(resultsEvent);
    }
}
