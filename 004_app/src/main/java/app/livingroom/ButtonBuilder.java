package app.livingroom;

import android.graphics.drawable.Drawable;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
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

    public static ButtonComponentBuilder create(ComponentContext c) {
        return ButtonComponent.create(c);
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

    public ButtonBuilder setContentDescription(CharSequence description) {
        button.contentDescription = description;
        return this;
    }

    public ButtonBuilder setIcon(Drawable icon) {
        button.icon = icon;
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
