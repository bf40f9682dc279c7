package app.livingroom;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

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
    // The background's opacity (0 to 255), its corner radius in pixels when set, and the width of
    // its outline in dips, drawn in the background's colour.
    @Comparable(type = 3)
    public int alpha = 255;
    @Comparable(type = 3)
    public int cornerRadius;
    @Comparable(type = 3)
    public int strokeWidthDip;
    // The outline's colour and the colour shown while pressed; 0 keeps the background's colour.
    @Comparable(type = 3)
    public int strokeColor;
    @Comparable(type = 3)
    public int pressedColor;

    public BackgroundComponent() {
        super("BackgroundComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius > 0 ? cornerRadius : radius);
        if (strokeWidthDip > 0) {
            background.setStroke(Math.round(strokeWidthDip * c.androidContext.getResources().getDisplayMetrics().density), strokeColor != 0 ? strokeColor : backgroundColor);
        }
        background.setAlpha(alpha);
        if (pressedColor == 0) {
            return Column.create(c).child(content).background(background).build();
        }
        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(pressedColor);
        pressed.setCornerRadius(cornerRadius > 0 ? cornerRadius : radius);
        pressed.setAlpha(alpha);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[0], background);
        return Column.create(c).child(content).background(states).build();
    }
}
