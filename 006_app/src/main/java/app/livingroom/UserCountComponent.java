package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** A count of users with its label, the count in countColor. */
public final class UserCountComponent extends Component {
    @Comparable(type = 3)
    public int countColor;
    @Comparable(type = 13)
    public String labelText;
    @Comparable(type = 3)
    public int userCount;

    public UserCountComponent(Context context) {
        super("UserCountComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = userCount + " " + labelText;
        text.textColor = countColor;
        return text;
    }
}
