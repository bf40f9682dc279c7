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
    /** Whether the label wraps onto more lines rather than being cut. */
    public boolean noTruncate;
    @Comparable(type = 3)
    public boolean enabled = true;
    @Comparable(type = 13)
    public Enum<?> iconName;
    @Comparable(type = 3)
    public boolean isMenuButton;
    @Comparable(type = 3)
    public boolean chevronEnabled;
    @Comparable(type = 13)
    public ButtonPlacement placement;
    /** The label's size in scaled pixels; 0 keeps the button's own. */
    public float textSizeSp;
    /** A follow button's page, the click environment its taps are logged in, and its story. */
    public String pageId;
    public ClickEnvironmentMarker clickEnvironment;
    public ModelKey storyData;
    /** The space inside the button around its icon and label, in pixels; 0 keeps the button's own. */
    public int padding;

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
        if (noTruncate) {
            view.setSingleLine(false);
            view.setMaxLines(Integer.MAX_VALUE);
            view.setEllipsize(null);
        }
        if (textSizeSp > 0) {
            view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
        view.setContentDescription(contentDescription != null ? contentDescription
                : contentDescriptionRes != 0 ? context.getText(contentDescriptionRes) : null);
        Drawable start = icon != null ? icon
                : iconName != null ? DrawableFactory.createIcon(context, iconName, ButtonPlacement.FILLED, IconScale.SIZE_20) : null;
        // A menu button with its chevron shows a second, outlined mark at the end.
        Drawable end = isMenuButton && chevronEnabled
                ? DrawableFactory.createIcon(context, ButtonStyle.ICON, ButtonPlacement.OUTLINE, IconScale.SIZE_20) : null;
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, end, null);
        if (padding > 0) {
            view.setPadding(padding, padding, padding, padding);
        }
        view.setEnabled(enabled);
        String styleName = style == null ? "" : style.toString();
        if (placement == ButtonPlacement.OUTLINE) {
            // An outlined (unselected toggle) button keeps a plain background and accent text.
            view.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            view.setTextColor(ACCENT);
        } else if (styleName.equals("PRIMARY")) {
            view.setBackgroundTintList(ColorStateList.valueOf(ACCENT));
            view.setTextColor(Color.WHITE);
        } else if (!styleName.isEmpty()) {
            view.setBackgroundTintList(ColorStateList.valueOf(GREY));
            view.setTextColor(Color.BLACK);
        } else {
            // A button with no style keeps the colours a newly made button has.
            Button fresh = new Button(context);
            view.setBackgroundTintList(fresh.getBackgroundTintList());
            view.setTextColor(fresh.getTextColors());
        }
    }
}
