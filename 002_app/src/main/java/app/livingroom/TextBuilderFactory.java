package app.livingroom;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

/**
 * The app's text component as the feed and event rows build it: a TextComponent that can also show
 * spanned text in place of its plain text, stay on one line, add extra line spacing and take a
 * text appearance.
 */
public class TextBuilderFactory extends TextComponent {
    public CharSequence spannedText;
    public boolean singleLine;
    public float extraSpacing;
    public int styleRes;
    // Shown at the end of a text cut at its line limit, in place of the cut part ("... See more").
    public CharSequence ellipsisText;

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        TextBuilderFactory component = new TextBuilderFactory();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        TextView view = (TextView) content;
        // The appearance goes first so that the props set on the builder win over it. Only a real
        // style resource applies; small values are style indices the theme resolves.
        if ((this.styleRes >>> 24) != 0) {
            view.setTextAppearance(this.styleRes);
        }
        super.onMount(c, content);
        if (this.spannedText != null) {
            view.setText(this.spannedText);
        }
        if (this.singleLine) {
            view.setSingleLine(true);
        }
        view.setLineSpacing(this.extraSpacing, 1.0f);
        if (this.ellipsisText != null) {
            CharSequence full = view.getText();
            view.post(() -> endWithEllipsisText(view, full));
        }
    }

    /** Once the view is laid out, a text cut at its line limit ends in ellipsisText. */
    private void endWithEllipsisText(TextView view, CharSequence full) {
        Layout layout = view.getLayout();
        if (layout == null || layout.getLineCount() == 0 || view.getText() != full) {
            return;
        }
        int last = Math.min(layout.getLineCount(), view.getMaxLines()) - 1;
        boolean cut = last >= 0 && (layout.getEllipsisCount(last) > 0 || layout.getLineCount() > last + 1);
        if (last < 0 || !cut) {
            return;
        }
        int shown = layout.getEllipsisCount(last) > 0
                ? layout.getLineStart(last) + layout.getEllipsisStart(last)
                : layout.getLineVisibleEnd(last);
        int keep = Math.max(0, Math.min(full.length(), shown) - this.ellipsisText.length());
        view.setText(new SpannableStringBuilder(full.subSequence(0, keep)).append(this.ellipsisText));
    }
}
