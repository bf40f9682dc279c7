package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * A button: its text (or text resource), content description, icon and style. A primary style is
 * drawn filled in the accent colour with white text, a deemphasized or secondary one in grey.
 */
public class ButtonComponent extends Component {
    private static final int ACCENT = Color.rgb(24, 119, 242);
    private static final int GREY = Color.rgb(228, 230, 235);

    @Comparable(type = 13)
    public CharSequence text;
    @Comparable(type = 3)
    public int textRes;
    @Comparable(type = 13)
    public CharSequence contentDescription;
    @Comparable(type = 3)
    public int contentDescriptionRes;
    @Comparable(type = 13)
    public Drawable icon;
    @Comparable(type = 13)
    public Object style;
    @Comparable(type = 13)
    public Object size;
    @Comparable(type = 13)
    public Object layoutMode;
    @Comparable(type = 3)
    public boolean enabled = true;

    public ButtonComponent() {
        super("ButtonComponent");
    }

    public static ButtonComponentBuilder create(ComponentContext c) {
        ButtonComponentBuilder builder = new ButtonComponentBuilder();
        ButtonComponent button = new ButtonComponent();
        builder.init(c, 0, 0, button);
        builder.button = button;
        return builder;
    }

    public static ButtonComponentBuilder A00(ComponentContext c) {
        return create(c);
    }

    @Override
    public Object createMountContent(Context context) {
        return new Button(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        Button view = (Button) content;
        Context context = view.getContext();
        view.setAllCaps(false);
        view.setText(text != null ? text : textRes != 0 ? context.getText(textRes) : null);
        view.setContentDescription(contentDescription != null ? contentDescription
                : contentDescriptionRes != 0 ? context.getText(contentDescriptionRes) : null);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        view.setEnabled(enabled);
        String styleName = style == null ? "" : style.toString();
        if (styleName.equals("PRIMARY")) {
            view.setBackgroundTintList(ColorStateList.valueOf(ACCENT));
            view.setTextColor(Color.WHITE);
        } else if (!styleName.isEmpty()) {
            view.setBackgroundTintList(ColorStateList.valueOf(GREY));
            view.setTextColor(Color.BLACK);
        }
    }
}
