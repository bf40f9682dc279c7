package app.livingroom;

import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** Its content laid over a background of one colour with rounded corners. */
public class BackgroundComponent extends Component {
    @Comparable(type = 3)
    public int backgroundColor;
    // The corner radius in pixels.
    @Comparable(type = 3)
    public int radius;
    @Comparable(type = Comparable.COMPONENT)
    public Component content;

    public BackgroundComponent() {
        super("BackgroundComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(radius);
        return Column.create(c).child(content).background(background).build();
    }
}
