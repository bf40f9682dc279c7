package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/**
 * One list of a results page: its title over the list component. id names the item for this
 * render only; hasLives marks a list shown to a player who still has lives or points.
 */
public class ResultsItem extends Component {
    @Comparable(type = 13)
    public String id;
    @Comparable(type = 3)
    public boolean hasLives;
    @Comparable(type = 10)
    public Component listComponent;
    @Comparable(type = 13)
    public String title;

    public ResultsItem() {
        super("ResultsItem");
    }

    protected ResultsItem(String simpleName) {
        super(simpleName);
    }

    /** The rows between the title and the list; none here. */
    protected void addHeaderRows(Column.Builder column) {
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.title != null) {
            Text title = new Text();
            title.text = this.title;
            title.textColor = -1;
            column.child(title);
        }
        addHeaderRows(column);
        if (this.listComponent != null) {
            column.child(this.listComponent);
        }
        return column.build();
    }
}
