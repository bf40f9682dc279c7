package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the game's results list, one text row each, in the order the list state holds them.
 */
public class ResultsListComponent extends Component {
    @Comparable(type = 5)
    public final List<String> sections;

    public ResultsListComponent(List<String> sections) {
        this("ResultsListComponent", sections);
    }

    protected ResultsListComponent(String simpleName, List<String> sections) {
        super(simpleName);
        // A copy, so rows added to the list state later show on the next render only.
        this.sections = new ArrayList<>(sections);
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        for (String section : this.sections) {
            Text row = new Text();
            row.text = section;
            row.textColor = -1;
            column.child(row);
        }
        return column.build();
    }
}
