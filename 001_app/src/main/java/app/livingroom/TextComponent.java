package app.livingroom;

import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.util.TypedValue;
import android.widget.TextView;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;

import java.util.BitSet;

/** The app's text component: Litho's Text, made through the merged builder. */
public class TextComponent extends Text {
    // The kind the merged builder is made with for text.
    public static final int BUILDER_KIND = 6;
    /** Where the text sits in a taller box when no gravity says otherwise: centred, as Text draws it. */
    public static final VerticalAlignment defaultVerticalAlignment = VerticalAlignment.CENTER;

    // Whether taps on the clickable spans of the text reach them.
    public boolean handleClickableSpans;
    /** The text size and the height of each line, in pixels; 0 keeps the defaults. */
    public int textSize;
    public int lineHeight;
    /** How the text lines up across its width; null keeps the default. */
    public Layout.Alignment alignment;
    /** Hears a tap on the text as a ClickEvent; null leaves the text untappable. */
    public EventHandler clickHandler;
    /** The color of a soft shadow under the text; 0 draws none. */
    public int shadowColor;
    // The colour of the text's link spans; 0 keeps the theme's.
    public int linkColor;
    /** Multiplies the height of each line; 0 keeps the default. */
    public float spacingMultiplier;
    /** Whether accessibility reads the text as a heading. */
    public boolean isTitle;

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        return create(c, 0, 0);
    }

    /** A builder whose text takes its defaults from the style attribute and resource. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c, int defStyleAttr, int defStyleRes) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        TextComponent component = new TextComponent();
        builder.A0u(c, defStyleAttr, defStyleRes, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    /** The text builder describes, with its content description and tap handler. */
    public static TextComponent create(TextComponentBuilder2 builder) {
        TextComponent component = new TextComponent();
        component.text = builder.text;
        component.clickHandler = builder.clickHandler;
        if (builder.contentDescription != null) {
            Component.getCommonProps(component).contentDescription(builder.contentDescription);
        }
        return component;
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 A01(ComponentContext c) {
        return create(c, 0, 0);
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 newBuilder(ComponentContext c) {
        return create(c, 0, 0);
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 createText(ComponentContext c, int defStyleAttr, int defStyleRes) {
        return create(c, defStyleAttr, defStyleRes);
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 createWithStyle(ComponentContext c, int defStyleAttr, int defStyleRes) {
        return create(c, defStyleAttr, defStyleRes);
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 createStyled(ComponentContext c, int defStyleAttr, int defStyleRes) {
        return create(c, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        super.onMount(c, content);
        TextView view = (TextView) content;
        if (textSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (lineHeight > 0) {
            view.setLineSpacing(lineHeight - view.getPaint().getFontMetricsInt(null), 1.0f);
        }
        if (spacingMultiplier > 0) {
            view.setLineSpacing(view.getLineSpacingExtra(), spacingMultiplier);
        }
        view.setAccessibilityHeading(isTitle);
        if (shadowColor != 0) {
            view.setShadowLayer(2.0f, 0.0f, 1.0f, shadowColor);
        }
        if (linkColor != 0) {
            view.setLinkTextColor(linkColor);
        }
        if (handleClickableSpans) {
            ((TextView) content).setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (alignment != null) {
            view.setGravity((alignment == Layout.Alignment.ALIGN_CENTER ? Gravity.CENTER_HORIZONTAL : alignment == Layout.Alignment.ALIGN_OPPOSITE ? Gravity.END : Gravity.START) | verticalTextGravity);
        }
        final EventHandler handler = clickHandler;
        if (handler != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickEvent event = new ClickEvent();
                    event.view = v;
                    handler.dispatchEvent(event);
                }
            });
        }
    }
}
