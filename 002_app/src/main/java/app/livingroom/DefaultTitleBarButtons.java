/*
 * Builds the stock title-bar button spec with a localized title, an action-view layout, normal and
 * disabled glyph colours, and wrap-content width.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class DefaultTitleBarButtons {
    public static TitleBarButtonSpec createDefaultButton(Context context) {
        TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
        builder.showIconOnly = true;
        builder.showTextOnly = true;
        builder.title = context.getString(2131821333);
        builder.actionViewResId = 2132213921;
        builder.glyphColor = ColorResolver2.getColor(context, ColorToken.GLYPH);
        builder.disabledGlyphColor = ColorResolver.getColor(context, 2131100085);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
        builder.width = -2;
        return builder.build();
    }
}
