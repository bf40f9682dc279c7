package app.livingroom;

import android.text.Layout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** A row that says a load failed, its message centred. */
public final class ErrorMessageComponent extends Component {
    @Comparable(type = 13)
    public String message;

    public ErrorMessageComponent() {
        super("ErrorMessageComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = message;
        text.textAlignment = Layout.Alignment.ALIGN_CENTER;
        Component.getCommonProps(text).paddingDip(YogaEdge.ALL, 16.0f);
        return text;
    }
}
