package X;

import android.graphics.Typeface;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;

/**
 * The page's name in the admin header, in bold on one line; tapping it goes to the title bar
 * delegate's click handler when one is set.
 */
public final class TitleComponent extends Component {
    public CharSequence title;
    public boolean lithoTitleEnabled;
    public TitleBarDelegate delegate;

    public TitleComponent() {
        super("TitleComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = this.title;
        text.textStyle = Typeface.BOLD;
        text.isSingleLine = true;
        return Row.create(c).child(text).build();
    }
}
