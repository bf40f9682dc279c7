package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/**
 * A results page made of a header text over one list item. Both props are required.
 */
public final class ResultsHeader extends Component {
    @Comparable(type = 13)
    public CharSequence text;
    @Comparable(type = 10)
    public ResultsItem listItem;

    public ResultsHeader() {
        super("ResultsHeader");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text header = new Text();
        header.text = this.text;
        header.textColor = -1;
        return Column.create(c).child(header).child(this.listItem).build();
    }
}
