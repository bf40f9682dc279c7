package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;

/**
 * A header button of the picker: its label, with the icon and media kind it stands for.
 */
public final class SelectableComponent extends Component {
    public String label;
    public int iconSize;
    public Integer iconType;
    public Integer mediaType;

    public SelectableComponent(Context context) {
        super("SelectableComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = this.label;
        text.isSingleLine = true;
        return Row.create(c).child(text).build();
    }
}
