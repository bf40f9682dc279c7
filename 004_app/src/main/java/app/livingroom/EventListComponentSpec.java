package app.livingroom;

import java.util.List;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * A list screen whose owner makes its parts through handlers: a header, a search bar
 * (searchBarHandler, asked with an AddMemberEvent), the content for the current query
 * (contentHandler, asked with a StateEvent carrying the query), one row per id in itemIds
 * (itemHandler, asked with a StateEvent carrying the context and the id) and a button under the
 * list (buttonHandler, asked with a CohostButtonEvent). emptyComponent, or else errorComponent,
 * stands where neither content nor rows came; loadingComponent while isLoading is set. A list that
 * is set not enabled takes no taps.
 */
public final class EventListComponentSpec extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isEnabled = true;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isLoading;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String query = "";
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List itemIds;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component headerComponent;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component errorComponent;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component emptyComponent;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component loadingComponent;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler searchBarHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler contentHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler itemHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler buttonHandler;

    public EventListComponentSpec() {
        super("EventListComponentSpec");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.headerComponent != null) {
            column.child(this.headerComponent);
        }
        if (this.searchBarHandler != null) {
            Object searchBar = this.searchBarHandler.dispatchEvent(new AddMemberEvent());
            if (searchBar instanceof Component) {
                column.child((Component) searchBar);
            }
        }
        boolean hasRows = false;
        if (this.isLoading) {
            if (this.loadingComponent != null) {
                column.child(this.loadingComponent);
            }
            hasRows = true;
        } else {
            if (this.contentHandler != null) {
                StateEvent event = new StateEvent();
                event.query = this.query;
                Object content = this.contentHandler.dispatchEvent(event);
                if (content instanceof Component) {
                    column.child((Component) content);
                    hasRows = true;
                }
            }
            if (this.itemHandler != null && this.itemIds != null) {
                for (Object id : this.itemIds) {
                    StateEvent event = new StateEvent();
                    event.context = c;
                    event.id = (String) id;
                    Object row = this.itemHandler.dispatchEvent(event);
                    if (row instanceof Component) {
                        column.child((Component) row);
                        hasRows = true;
                    }
                }
            }
        }
        if (!hasRows) {
            Component empty = this.emptyComponent != null ? this.emptyComponent : this.errorComponent;
            if (empty != null) {
                column.child(empty);
            }
        }
        if (this.buttonHandler != null) {
            Object button = this.buttonHandler.dispatchEvent(new CohostButtonEvent());
            if (button instanceof Component) {
                column.child((Component) button);
            }
        }
        Component layout = column.build();
        Component.getCommonProps(layout).enabled(this.isEnabled);
        return layout;
    }
}
