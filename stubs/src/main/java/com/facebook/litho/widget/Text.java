// Stand-in for Litho's Text widget: a component that mounts a TextView showing its text with the given style.
package com.facebook.litho.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public class Text extends Component {
    public CharSequence text;
    public Integer textColor;
    /** The colour of links in the text, and the highlight behind a pressed one; unset when null. */
    public Integer linkColor;
    public Integer highlightColor;
    public float textSizePx = Float.NaN;
    /** Space added between lines, in pixels. */
    public float extraSpacingPx;
    public Typeface typeface;
    public int textStyle = Typeface.NORMAL;
    public int maxLines = Integer.MAX_VALUE;
    public int minLines;
    public TextUtils.TruncateAt ellipsize;
    public Layout.Alignment textAlignment;
    // Gravity.TOP, CENTER_VERTICAL or BOTTOM.
    public int verticalTextGravity = Gravity.CENTER_VERTICAL;
    public boolean isSingleLine;
    public boolean shouldIncludeFontPadding = true;
    public boolean clipToBounds = true;
    // The style resource the builder was created with; its text appearance applies before the props above.
    public int defStyleRes;

    public Text() {
        super("Text");
    }

    @Override
    public Object createMountContent(Context context) {
        return new TextView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        TextView view = (TextView) content;
        if (defStyleRes != 0) {
            view.setTextAppearance(defStyleRes);
        }
        view.setText(text);
        if (textColor != null) {
            view.setTextColor(textColor);
        }
        if (linkColor != null) {
            view.setLinkTextColor(linkColor);
        }
        if (highlightColor != null) {
            view.setHighlightColor(highlightColor);
        }
        if (!Float.isNaN(textSizePx)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
        if (extraSpacingPx != 0) {
            view.setLineSpacing(extraSpacingPx, 1.0f);
        }
        view.setTypeface(typeface != null ? typeface : view.getTypeface(), textStyle);
        view.setSingleLine(isSingleLine);
        if (!isSingleLine) {
            view.setMinLines(minLines);
            view.setMaxLines(maxLines);
        }
        view.setEllipsize(ellipsize);
        view.setIncludeFontPadding(shouldIncludeFontPadding);
        view.setClipToOutline(clipToBounds);
        view.setGravity((textAlignment != null ? gravity(textAlignment) : Gravity.START) | verticalTextGravity);
    }

    private static int gravity(Layout.Alignment alignment) {
        switch (alignment) {
            case ALIGN_CENTER:
                return Gravity.CENTER_HORIZONTAL;
            case ALIGN_OPPOSITE:
                return Gravity.END;
            default:
                return Gravity.START;
        }
    }
}
