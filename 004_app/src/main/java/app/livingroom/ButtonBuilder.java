package app.livingroom;

import android.graphics.drawable.Drawable;
import java.util.BitSet;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.yoga.YogaEdge;

/** Builds a ButtonComponent: its text, style, size, width mode, icon and click handler. */
public class ButtonBuilder extends LayoutBuilder2 {
    public ButtonComponent button;
    public Object buttonIcon;
    public boolean isMenuButton;
    public boolean chevronEnabled;
    public boolean hasMultipleOptions;
    public boolean isPrimary;
    public ButtonPlacement placement;
    // Whether the button stretches across the width it is given.
    public boolean fillWidth;

    /** The merged builder over a new ButtonComponent, whose int props 55 and 68 set its text and type. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        ButtonComponent button = new ButtonComponent();
        builder.A0u(c, 0, 0, button);
        builder.A02 = button;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    /** Lets the label wrap onto more lines rather than being cut. */
    public ButtonBuilder noTruncate() {
        this.button.noTruncate = true;
        return this;
    }

    public ButtonBuilder setText(CharSequence text) {
        button.text = text;
        return this;
    }

    public ButtonBuilder text(CharSequence text) {
        return setText(text);
    }

    public ButtonBuilder setLabel(CharSequence text) {
        return setText(text);
    }

    public ButtonBuilder setTitle(CharSequence text) {
        return setText(text);
    }

    public ButtonBuilder setTextRes(int textRes) {
        button.textRes = textRes;
        return this;
    }

    public ButtonBuilder textRes(int textRes) {
        return setTextRes(textRes);
    }

    /** The label resource of a button whose text is not set. */
    public ButtonBuilder setId(int textRes) {
        return setTextRes(textRes);
    }

    /** The palette the button is drawn against, such as a dark theme's over an image; the context's when null. */
    public ColorResolver2 colorResolver;

    /** Props take effect as they are set, so nothing waits to be committed. */
    public ButtonBuilder invalidate() {
        return this;
    }

    /** Keeps dips of room outside the button on the edge. */
    public ButtonBuilder setSpacing(YogaEdge edge, float dips) {
        marginDip(edge, dips);
        return this;
    }

    public ButtonBuilder setElevation(float elevation) {
        Component.builderFor(button).elevation(elevation);
        return this;
    }

    /** Sizes the label by its level in the text hierarchy: 20, 16, 14 or 12 sp from LEVEL_1 down. */
    public ButtonBuilder setTextStyle(TextStyleLevel level) {
        button.textSizeSp = level == TextStyleLevel.LEVEL_1 ? 20.0f : level == TextStyleLevel.LEVEL_2 ? 16.0f : level == TextStyleLevel.LEVEL_3 ? 14.0f : 12.0f;
        return this;
    }

    public ButtonBuilder setStyleMode(ButtonStyleMode mode) {
        return setLayoutMode(mode);
    }

    public ButtonBuilder setContentDescription(CharSequence description) {
        button.contentDescription = description;
        return this;
    }

    public ButtonBuilder setIcon(Drawable icon) {
        button.icon = icon;
        return this;
    }

    /** The icon drawn before the text, by its name; an icon Drawable set too wins. */
    public ButtonBuilder setIconName(Enum<?> iconName) {
        button.iconName = iconName;
        return this;
    }

    /** Hands the menu and chevron flags, set as fields, on to the button. */
    public ButtonBuilder refresh() {
        button.isMenuButton = isMenuButton;
        button.chevronEnabled = chevronEnabled;
        return this;
    }

    /** A toggle's color token names the icon it shows. */
    public ButtonBuilder setColorToken(Enum<?> colorToken) {
        return setIconName(colorToken);
    }

    public ButtonBuilder setEmphasis(ButtonEmphasis emphasis) {
        return setStyle(emphasis);
    }

    /** Hands the primary flag and the icon, set as fields, on to the button: a primary button takes the primary emphasis. */
    public ButtonBuilder update() {
        if (isPrimary) {
            button.style = ButtonEmphasis.PRIMARY;
        }
        if (fillWidth) {
            setWidthPercent(100.0f);
        }
        if (buttonIcon instanceof Drawable) {
            button.icon = (Drawable) buttonIcon;
        } else if (buttonIcon instanceof Enum) {
            button.iconName = (Enum<?>) buttonIcon;
        }
        return this;
    }

    /** Hands the placement, set as a field, on to the button. */
    public ButtonBuilder prepare() {
        button.placement = placement;
        return this;
    }

    public ButtonBuilder setStyle(Object style) {
        button.style = style;
        return this;
    }

    public ButtonBuilder setButtonStyle(Object style) {
        return setStyle(style);
    }

    public ButtonBuilder buttonStyle(Object style) {
        return setStyle(style);
    }

    public ButtonBuilder style(Object style) {
        return setStyle(style);
    }

    public ButtonBuilder buttonHandler(Object style) {
        return setStyle(style);
    }

    public ButtonBuilder setChipStyle(Object style) {
        return setStyle(style);
    }

    public ButtonBuilder setSize(Object size) {
        button.size = size;
        return this;
    }

    public ButtonBuilder setButtonSize(Object size) {
        return setSize(size);
    }

    public ButtonBuilder buttonSize(Object size) {
        return setSize(size);
    }

    public ButtonBuilder size(Object size) {
        return setSize(size);
    }

    public ButtonBuilder setLayoutMode(Object mode) {
        button.layoutMode = mode;
        return this;
    }

    public ButtonBuilder setWidthMode(Object mode) {
        return setLayoutMode(mode);
    }

    public ButtonBuilder widthMode(Object mode) {
        return setLayoutMode(mode);
    }

    public ButtonBuilder layoutMode(Object mode) {
        return setLayoutMode(mode);
    }

    public ButtonBuilder setOnClick(EventHandler handler) {
        clickHandler(handler);
        return this;
    }

    public ButtonBuilder onClick(EventHandler handler) {
        return setOnClick(handler);
    }

    public ButtonBuilder setEdgePadding(YogaEdge edge, float dips) {
        paddingDip(edge, dips);
        return this;
    }

    public ButtonBuilder setEdgeValue(YogaEdge edge, float dips) {
        marginDip(edge, dips);
        return this;
    }

    public Component build(CallerContext callerContext) {
        return build();
    }

    public Component buildComponent(CallerContext callerContext) {
        return build();
    }
}
