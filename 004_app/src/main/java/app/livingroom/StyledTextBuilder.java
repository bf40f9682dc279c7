package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;

/**
 * Builds a StyledText: its text, and the text style that sets its typeface, size, colour and
 * capitals on the builder's context.
 */
public final class StyledTextBuilder extends LayoutBuilder2 {

    public final StyledTextBuilder setText(CharSequence text) {
        ((StyledText) component).text = text;
        return this;
    }

    public final StyledTextBuilder setTextStyle(TextStyleSpec textStyle) {
        StyledText text = (StyledText) component;
        Context androidContext = context.androidContext;
        text.typeface = FontResolver.resolve(androidContext, textStyle.getTypeface(), null, null);
        text.textSizePx = resourceResolver.resolveDimenSize(textStyle.getTextSize().getTextSizeResId());
        text.textColor = textStyle.resolveTextStyle(new TypographyTheme(androidContext)).textColor;
        text.allCaps = textStyle.isAllCaps();
        return this;
    }

    public final Component build(CallerContext callerContext) {
        return build();
    }
}
