/*
 * Builds a padded column with one single-line Text per entry in selectedItems, named from each
 * item's name field. Below the entries comes a bold OK label whose wrapper carries submitListener.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * The places picked so far, one name a line, over a submit button; a tap on the button goes to
 * submitListener.
 */
public final class SelectedItemsComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List selectedItems;
    @com.facebook.litho.annotations.Comparable(type = 11)
    public EventHandler submitListener;

    public SelectedItemsComponent() {
        super("SelectedItemsComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        Column.Builder column = Column.create(componentContext).paddingDip(YogaEdge.ALL, 12.0f);
        // A null list, like an empty one, shows only the button.
        if (this.selectedItems != null) {
            for (Object item : this.selectedItems) {
                Text name = new Text();
                // Each entry is cast to the graph model, so the list must hold only such models.
                name.text = ((GSTModelShape1S0000000) item).A8i("name".hashCode());
                name.maxLines = 1;
                column.child(name);
            }
        }
        Text submit = new Text();
        // The label is the platform's OK string, so it follows the device language.
        submit.text = componentContext.getResources().getString(android.R.string.ok);
        submit.textStyle = Typeface.BOLD;
        // The click handler sits on the wrapping column, so its 8 dp top padding is part of the
        // tap area.
        column.child(Column.create(componentContext).paddingDip(YogaEdge.TOP, 8.0f).clickHandler(this.submitListener).child(submit));
        return column.build();
    }
}
