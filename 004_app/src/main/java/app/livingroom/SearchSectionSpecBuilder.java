package app.livingroom;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.LithoView;

/**
 * A search section: the search bar its owner builds for an AddMemberEvent, above the body its
 * owner builds for a StateEvent with the current query. Each change of the bar's text goes to
 * searchTextHandler, and the body is built again for the new query. leading, when set, shows above
 * the bar.
 */
public final class SearchSectionSpecBuilder extends Component {
    private static final int QUERY_CHANGED = 1;

    public EventHandler addMemberHandler;
    public EventHandler stateEventHandler;
    public EventHandler searchTextHandler;
    public boolean interactive;
    public ItemAnimator itemAnimator;
    public Component leading;
    public String query = "";
    private LithoView body;
    private LithoView bar;

    public SearchSectionSpecBuilder() {
        super("SearchSection");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        LinearLayout column = (LinearLayout) content;
        column.removeAllViews();
        // An answer mounts the owner's new section into the same content: the bar the last one
        // made stays, with its text and query.
        SearchSectionSpecBuilder last = (SearchSectionSpecBuilder) column.getTag();
        column.setTag(this);
        if (this.leading != null) {
            column.addView(LithoView.A04(c, this.leading));
        }
        if (this.addMemberHandler != null) {
            AddMemberEvent event = new AddMemberEvent();
            event.handler = new EventHandler(this, QUERY_CHANGED, new Object[] {c});
            event.queryHandler = event.handler;
            Component bar = (Component) this.addMemberHandler.dispatchEvent(event);
            if (bar != null) {
                if (last != null && last.bar != null) {
                    this.bar = last.bar;
                    this.bar.setComponent(bar);
                    this.query = last.query;
                } else {
                    this.bar = LithoView.A04(c, bar);
                }
                column.addView(this.bar);
            }
        }
        this.body = new LithoView(c);
        this.body.setEnabled(this.interactive);
        column.addView(this.body, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        showBody(c);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((LinearLayout) content).removeAllViews();
        this.body = null;
    }

    private void showBody(ComponentContext c) {
        if (this.body == null || this.stateEventHandler == null) {
            return;
        }
        StateEvent event = new StateEvent();
        event.value = this.query;
        event.query = this.query;
        event.context = c;
        Component component = (Component) this.stateEventHandler.dispatchEvent(event);
        if (component != null) {
            this.body.setComponent(component);
        }
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id != QUERY_CHANGED) {
            return super.dispatchOnEvent(eventHandler, event);
        }
        String text = ((SearchTextEvent) event).text;
        this.query = text == null ? "" : text;
        if (this.searchTextHandler != null) {
            this.searchTextHandler.dispatchEvent(event);
        }
        showBody((ComponentContext) eventHandler.params[0]);
        return null;
    }
}
