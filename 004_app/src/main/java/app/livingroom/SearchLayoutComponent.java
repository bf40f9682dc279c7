/*
 * Lays out a search screen as one column: an optional text field showing the kept query, a header
 * from headerRenderer, and a list from listRenderer for that query. Typing in the field and a
 * query the header sets both reach dispatchOnEvent. It drops null or unchanged queries. Otherwise
 * it queues a state update on the context, sets the local state at once and notifies
 * queryChangedHandler, so the next layout builds the list for the new text.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;

/**
 * A search screen's body: the search field (when searchEnabled), then the header and the results
 * list that the owner's renderers build. The text typed is kept as the component's state; each
 * change goes to queryChangedHandler, and the list is built for the text kept.
 */
public final class SearchLayoutComponent extends Component {
    /**
     * These ids tell dispatchOnEvent which of its own handlers fired: typing in the field, or a
     * query set through the handler given to the header. They only need to differ from each other.
     */
    private static final int QUERY_TEXT_CHANGED = -1372089614;
    private static final int QUERY_SET = 1826487702;

    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler headerRenderer;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler listRenderer;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler queryChangedHandler;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean searchEnabled;
    public SearchState state = new SearchState();

    /** The search text typed so far. */
    public static final class SearchState extends StateContainer {
        /**
         * Starts empty, so the field and the list renderer never get null before the first update.
         */
        public String query = "";

        @Override
        public void applyStateUpdate(StateUpdate stateUpdate) {
            // The update's only param is the new query at index 0, as dispatchOnEvent builds it.
            this.query = (String) stateUpdate.params[0];
        }
    }

    public SearchLayoutComponent() {
        super("SearchLayoutComponent");
    }

    @Override
    public boolean supportsStateSharing() {
        return true;
    }

    @Override
    public StateContainer getState() {
        return this.state;
    }

    @Override
    public void copyState(StateContainer previous, StateContainer next) {
        ((SearchState) next).query = ((SearchState) previous).query;
    }

    /**
     * The copy gets its own SearchState holding the same query, so a later change to the copy's
     * query leaves this one unchanged.
     */
    @Override
    public Component makeShallowCopy() {
        SearchLayoutComponent copy = (SearchLayoutComponent) super.makeShallowCopy();
        copy.state = new SearchState();
        copy.state.query = this.state.query;
        return copy;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.searchEnabled) {
            TextInputComponent field = new TextInputComponent();
            field.text = this.state.query;
            field.hint = c.androidContext.getString(R.string.people_picker_search_hint);
            field.singleLine = true;
            // The context is passed in params[0] so that dispatchOnEvent can queue the state
            // update on it.
            field.textChangedHandler = new EventHandler(this, QUERY_TEXT_CHANGED, new Object[]{c});
            column.child(field);
        }
        if (this.headerRenderer != null) {
            // The handler given to the header uses the QUERY_SET id, so a query the header sets
            // takes the same path as typed text.
            Object header = this.headerRenderer.dispatchEvent(new HeaderRenderEvent(new EventHandler(this, QUERY_SET, new Object[]{c})));
            // An answer that is not a Component is passed on as a null child.
            column.child(header instanceof Component ? (Component) header : null);
        }
        if (this.listRenderer != null) {
            Object list = this.listRenderer.dispatchEvent(new ListRenderEvent(this.state.query));
            column.child(list instanceof Component ? (Component) list : null);
        }
        return column.build();
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        String query;
        switch (eventHandler.id) {
            case QUERY_TEXT_CHANGED:
                query = ((EditTextEvent) event).text;
                break;
            case QUERY_SET:
                query = ((QueryChangedEvent) event).query;
                break;
            default:
                return null;
        }
        // An unchanged query queues no update and sends no event. Typing "abc" and then getting
        // "abc" again notifies queryChangedHandler only once.
        if (query == null || query.equals(this.state.query)) {
            return null;
        }
        ((ComponentContext) eventHandler.params[0]).A0D(new StateContainer.StateUpdate(0, query));
        // The query is set locally right away, so a second event that comes before the queued
        // update lands is compared with the new text.
        this.state.query = query;
        if (this.queryChangedHandler != null) {
            this.queryChangedHandler.dispatchEvent(new QueryChangedEvent(query));
        }
        return null;
    }
}
