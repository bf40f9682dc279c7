/*
 * Builds a column from filterNode's title, the controller's options and a row of cancel and ok
 * buttons, all made by the text helper. Each click handler carries an id and dispatchOnEvent
 * routes by it: an option tap goes to onItemClick, then a shallow copy with the new shownIndex is
 * put into the fragment's LithoView so the bold option moves; cancel goes to onClear and ok to
 * onDone, each given the controller.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.TreeModelShape;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * The menu of one search filter: the filter's title, its options with the picked one in bold,
 * and a clear and a done button. A tap on an option picks it; the buttons clear or apply the
 * pick through the controller.
 */
public final class FilterMenuComponent extends Component {
    /**
     * Ids of the three click handlers; dispatchOnEvent switches on them, so each must stay
     * distinct.
     */
    private static final int ITEM_CLICK = 1;
    private static final int DONE_CLICK = 2;
    private static final int CLEAR_CLICK = 3;

    @Comparable(type = 13)
    public TreeModelShape filterNode;
    @Comparable(type = 3)
    public boolean isExpanded;
    @Comparable(type = 3)
    public boolean hasLocationFilter;
    @Comparable(type = 5)
    public ImmutableList filterStates;
    /** The option shown picked; it changes with each tap, so the menu lays out again. */
    @Comparable(type = 3)
    public int shownIndex = -1;
    public FilterMenuItemClickListener onItemClick;
    public FilterMenuDoneListener onDone;
    public FilterMenuClearListener onClear;
    public FilterMenuController controller;
    public FilterMenuEventHandler eventHandler;

    public FilterMenuComponent() {
        super("FilterMenuComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        // Called on every layout, so it fires again after each option tap sets a new component.
        if (this.eventHandler != null) {
            this.eventHandler.onMenuShown();
        }
        // A set controller wins over shownIndex: a controller selectedIndex of 2 bolds option 2
        // even when shownIndex is 0, and with no controller the default shownIndex of -1 bolds
        // none.
        int selected = this.controller != null ? this.controller.selectedIndex : this.shownIndex;
        Column.Builder menu = Column.create(c);
        // A missing node or title model leaves the menu without a title row.
        GSTModelShape1S0000000 titleModel = this.filterNode == null ? null : this.filterNode.getModel(314);
        String title = titleModel == null ? null : titleModel.getString(202);
        if (title != null) {
            menu.child(text(title, true, null));
        }
        // No controller gives no option rows, only the title and the buttons.
        ImmutableList<GSTModelShape1S0000000> options = this.controller != null ? this.controller.getOptions() : ImmutableList.<GSTModelShape1S0000000>of();
        for (int i = 0; i < options.size(); i++) {
            String label = options.get(i).getString(FilterMenuController.OPTION_TEXT_KEY);
            // A null label shows as empty text; the option's index rides as the handler's only
            // parameter.
            menu.child(text(label == null ? "" : label, i == selected, new EventHandler(this, ITEM_CLICK, new Object[]{i})));
        }
        Row.Builder buttons = Row.create(c);
        buttons.child(text(c.androidContext.getString(android.R.string.cancel), false, new EventHandler(this, CLEAR_CLICK, null)));
        buttons.child(text(c.androidContext.getString(android.R.string.ok), true, new EventHandler(this, DONE_CLICK, null)));
        menu.child(buttons.build());
        return menu.build();
    }

    private static Component text(CharSequence value, boolean bold, EventHandler clickHandler) {
        Text text = new Text();
        text.text = value;
        text.textStyle = bold ? Typeface.BOLD : Typeface.NORMAL;
        Component.getCommonProps(text).paddingPx(YogaEdge.ALL, 24);
        if (clickHandler != null) {
            Component.getCommonProps(text).clickHandler(clickHandler);
        }
        return text;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case ITEM_CLICK:
                if (this.onItemClick != null) {
                    // The index set as the handler's parameter at layout.
                    int index = (Integer) eventHandler.params[0];
                    this.onItemClick.onItemClick(this.controller, index);
                    FilterMenuComponent next = (FilterMenuComponent) makeShallowCopy();
                    next.shownIndex = index;
                    // Without a LithoView the controller is still told of the pick, but the menu
                    // on screen is not laid out again.
                    if (this.onItemClick.fragment.lithoView != null) {
                        this.onItemClick.fragment.lithoView.setComponent(next);
                    }
                }
                return null;
            case DONE_CLICK:
                if (this.onDone != null) {
                    this.onDone.onClick(this.controller);
                }
                return null;
            case CLEAR_CLICK:
                if (this.onClear != null) {
                    this.onClear.onClick(this.controller);
                }
                return null;
            default:
                return null;
        }
    }
}
