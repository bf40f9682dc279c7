/*
 * Lays out categoryState's categories as wrapping rows of toggle buttons. Under each selected
 * category that has subcategories it adds an indented row: a select-all button, then one button
 * per subcategory. Each button's handler carries the keys it needs in its params. dispatchOnEvent
 * reads those keys back and passes them to the controller. The component only reads the selection
 * from categoryState and never writes it.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaWrap;

import java.util.Iterator;
import java.util.Map;

/**
 * The interest categories of the wizard picker as toggle buttons. A selected category with
 * subcategories opens below it a select-all button and one button per subcategory. Taps go to the
 * selection controller.
 */
public final class SelectedCategoriesComponent extends Component {
    /**
     * Event ids for the two kinds of handler made in the layout; dispatchOnEvent matches
     * eventHandler.id against them.
     */
    private static final int CATEGORY_CLICK = 1457361905;
    private static final int SUBCATEGORY_CLICK = -1722396718;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CategorySelectionController controller;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CategoryState categoryState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 data;

    public SelectedCategoriesComponent() {
        super("SelectedCategoriesComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        Row.Builder categories = Row.create(c).wrap(YogaWrap.WRAP);
        // Categories appear in the iteration order of categoryMap's values.
        Iterator entries = this.categoryState.categoryMap.values().iterator();
        while (entries.hasNext()) {
            CategoryEntry entry = (CategoryEntry) entries.next();
            categories.child(button(c, entry.categoryValue, entry.selected,
                    ComponentUtils.createEventHandler(c, CATEGORY_CLICK, new Object[]{c, entry.categoryKey})));
            // A selected category with subcategories ends the current row: the row so far is
            // added, the subcategory row goes under it, and a fresh row starts for the remaining
            // categories. With A, then B (selected, with subcategories), then C, the column holds
            // [A B], B's subcategories, then [C].
            if (entry.selected && CategoryEntry.hasSubcategories(entry)) {
                column.child(categories.build());
                column.child(subcategories(c, entry));
                categories = Row.create(c).wrap(YogaWrap.WRAP);
            }
        }
        // The last row is always added, even when it is empty: after a category that opened a
        // subcategory row as the last entry, or when the map is empty.
        column.child(categories.build());
        return column.build();
    }

    private Component subcategories(ComponentContext c, CategoryEntry entry) {
        Map selected = this.categoryState.selectedMap;
        Row.Builder row = Row.create(c).wrap(YogaWrap.WRAP);
        GroupsInterestWizardSelectAllButtonComponent selectAll = new GroupsInterestWizardSelectAllButtonComponent();
        selectAll.controller = this.controller;
        selectAll.categoryKey = entry.categoryKey;
        selectAll.buttonText = entry.categoryValue;
        // Select-all shows as on when the category's own key is in selectedMap.
        selectAll.selectAll = selected.containsKey(entry.categoryKey);
        row.child(selectAll);
        Iterator subcategories = entry.subcategories.entrySet().iterator();
        while (subcategories.hasNext()) {
            Map.Entry subcategory = (Map.Entry) subcategories.next();
            String key = (String) subcategory.getKey();
            // A subcategory shows as selected when its key is in selectedMap. Its handler carries
            // the category key and the subcategory key.
            row.child(button(c, (String) subcategory.getValue(), selected.containsKey(key),
                    ComponentUtils.createEventHandler(c, SUBCATEGORY_CLICK, new Object[]{c, entry.categoryKey, key})));
        }
        Component layout = row.build();
        // The subcategory row is indented 16 dp at the start edge, so it sits nested under its
        // category.
        Component.getCommonProps(layout).paddingPx(YogaEdge.START, c.resources.dipsToPixels(16.0f));
        return layout;
    }

    private static SubcategoryButtonComponent button(ComponentContext c, String text, boolean selected, EventHandler clickHandler) {
        SubcategoryButtonComponent button = new SubcategoryButtonComponent(c.androidContext);
        // When built inside a component scope, the button records that scope's global key as its
        // owner.
        Component scope = c.componentScope;
        if (scope != null) {
            button.ownerGlobalKey = scope.globalKey;
        }
        button.text = text;
        button.selected = selected;
        button.clickHandler = clickHandler;
        return button;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // The component is taken from the handler rather than from this, so the instance that made
        // the handler gets the tap.
        SelectedCategoriesComponent self = (SelectedCategoriesComponent) eventHandler.component;
        switch (eventHandler.id) {
            case CATEGORY_CLICK:
                self.controller.toggleCategory((String) eventHandler.params[1]);
                return null;
            case SUBCATEGORY_CLICK:
                // params[1] holds the category key and params[2] the subcategory key;
                // setSubcategorySelected takes the subcategory first. The toggled flag comes from
                // the click event.
                self.controller.setSubcategorySelected((String) eventHandler.params[2], (String) eventHandler.params[1], ((ClickEvent2) event).toggled);
                return null;
            // Unknown event ids are ignored.
            default:
                return null;
        }
    }
}
