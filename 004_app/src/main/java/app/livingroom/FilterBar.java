/*
 * Lays out one Text per filter in a row, each padded 8dp and bold when it equals selectedFilter,
 * and routes taps back through dispatchOnEvent to clickListener. The filter string travels as the
 * only parameter of each text's EventHandler, so the listener gets the tapped filter with no index
 * lookup.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/** A row of filters, the selected one in bold; a tap hands the filter to clickListener. */
public final class FilterBar extends Component {
    @Comparable(type = 5)
    public List<String> filters;
    @Comparable(type = 13)
    public String selectedFilter;
    @Comparable(type = 13)
    public String surface;
    @Comparable(type = 13)
    public FilterSectionClickListener clickListener;

    public FilterBar() {
        super("FilterBar");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        // A null list gives an empty row.
        if (filters != null) {
            for (String filter : filters) {
                Text text = new Text();
                text.text = filter;
                // Compared with equals, so a null selectedFilter leaves every filter in normal
                // weight.
                text.textStyle = filter.equals(selectedFilter) ? Typeface.BOLD : Typeface.NORMAL;
                Component.getCommonProps(text).paddingDip(YogaEdge.ALL, 8.0f);
                Component.getCommonProps(text).clickHandler(new EventHandler(this, 1, new Object[] {filter}));
                row.child(text);
            }
        }
        return row.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // A click with no listener set is dropped; the result is null in every case.
        if (event instanceof ClickEvent && clickListener != null) {
            clickListener.onFilterClick((String) eventHandler.params[0]);
        }
        return null;
    }
}
